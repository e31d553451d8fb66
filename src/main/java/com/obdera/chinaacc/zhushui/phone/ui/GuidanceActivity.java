/*
 * Shows a list of teaching-guidance articles for the category in tid and opens one in PageActivity
 * when it is tapped. onCreate binds the shared database, views, listeners and a GuidanceHandler.
 * onResume starts a load only while newsItems is null or empty, so coming back to a filled list
 * does not fetch again. With a network the load runs as a NewsLoadTask that reports to the handler
 * while the progress bar shows. Without one, stored items are read from the database and shown at
 * once.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.chinaacc.zhushui.phone.adapter.NewsListAdapter;
import com.obdera.chinaacc.zhushui.phone.config.AppConfig;
import com.obdera.chinaacc.zhushui.phone.db.LocalDataReader;
import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;
import com.obdera.chinaacc.zhushui.phone.task.NewsLoadTask;
import com.obdera.frame.db.DatabaseManager;
import com.obdera.lib.util.NetUtil;
import com.obdera.lib.widget.ToastUtil;

import java.util.LinkedList;

/**
 * 
 * 教学指导主界面
 * 
 */

public class GuidanceActivity extends Activity {
	/**
	 * The category sent with every load and with each opened page.
	 */
	int tid = AppConfig.DEFAULT_TID;

	ProgressBar progressBar;
	private ListView listView;

	LinkedList<NewsItem> newsItems;
	private NewsListAdapter adapter;

	private Handler handler;

	private Button backButton;
	private View actionButton;

	SQLiteDatabase database;

	private AdapterView.OnItemClickListener itemClickListener = new GuidanceItemClickListener(
			this);
	private View.OnClickListener actionClickListener = new GuidanceActionClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.subject_layout);

		initDatabase();

		findViews();

		bindListeners();

		createHandler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.newsItems == null || this.newsItems.isEmpty()) {
			loadNewsItems(tid, -1);
		}
	}

	private void initDatabase() {
		this.database = DatabaseManager.getInstance().getDatabase();
	}

	private void bindListeners() {
		listView.setOnItemClickListener(this.itemClickListener);
		this.actionButton.setOnClickListener(this.actionClickListener);
	}

	private void findViews() {
		this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
		this.listView = (ListView) this.findViewById(R.id.subjectListView);

		this.backButton = (Button) this.findViewById(R.id.backButton);
		backButton.setVisibility(View.GONE);

		this.actionButton = (Button) this.findViewById(R.id.actionButton);
	}

	private void createHandler() {
		this.handler = new GuidanceHandler(this);
	}

	final void showNewsItems() {
		this.adapter = (NewsListAdapter) this.listView.getAdapter();
		if (newsItems != null) {
			this.adapter = new NewsListAdapter(this, R.layout.news_item,
					newsItems);
			listView.setAdapter(this.adapter);
		}
	}

	final void openPage(int iid, String url, String title, int position) {
		Intent intent = new Intent(this, PageActivity.class);
		intent.putExtra("tid", tid);
		intent.putExtra("iid", iid);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.putExtra("position", position);
		// Passes the whole current list, so the page screen receives every item along with the
		// tapped position.
		intent.putExtra("newslist", this.newsItems);
		this.startActivity(intent);
	}

	private void loadNewsItems(int tid, int unitId) {
		boolean hasNet = NetUtil.isNetworkAvailable(this);
		if (hasNet) {
			progressBar.setVisibility(View.VISIBLE);
			// -1 is passed as the unit id on every load made here.
			new NewsLoadTask(this, this.handler, tid, unitId).execute();
		} else {
			ToastUtil.show(getApplicationContext(), "网络设置错误");
			try {
				newsItems = LocalDataReader
						.loadNewsItems(database, this.tid);
				// Keeps the first four stored items in reverse order: items A, B, C, D come out as
				// D, C, B, A, and any items past the fourth are dropped.
				LinkedList<NewsItem> reversed = new LinkedList<NewsItem>();
				reversed.add(newsItems.get(3));
				reversed.add(newsItems.get(2));
				reversed.add(newsItems.get(1));
				reversed.add(newsItems.get(0));
				this.newsItems = reversed;
			} catch (Exception e) {
				// With fewer than four stored items, get throws; the list is then read again and
				// shown in stored order.
				newsItems = LocalDataReader
						.loadNewsItems(database, this.tid);
				e.printStackTrace();
			}
			showNewsItems();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is reported as unhandled and kept from the default Activity handling, which
			// would close this tab's activity.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	final void openSettings() {
		Intent intent = new Intent();
		intent.setClass(this, SettingActivity.class);
		this.startActivity(intent);
	}
}
