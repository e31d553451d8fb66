/*
 * Lists the user's saved articles from the local database and opens one in PageActivity when it is
 * tapped. onCreate gets the shared database, binds views and listeners, hides the back button and
 * then loads. onRestart loads again, so the list reflects favorites changed while another screen
 * was in front. Each load runs a join query into NewsItem objects, writes the count, and builds a
 * new FavoriteAdapter over that list, the shared favoriteIds list and listMode. Clicks go to
 * separate listener objects that hold this activity and call back into its package-level methods.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.chinaacc.zhushui.phone.adapter.FavoriteAdapter;
import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;
import com.obdera.frame.db.DatabaseManager;
import com.obdera.lib.widget.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏主界面
 */
public class FavoriteActivity extends Activity {
	/**
	 * Passed unchanged to each new FavoriteAdapter; nothing in this class changes it from 0.
	 */
	int listMode = 0;
	ListView favoriteListView;

	SQLiteDatabase database;

	List<NewsItem> favorites;
	/**
	 * Created empty once in initData and handed to every adapter built later, so the same list
	 * instance survives each reload.
	 */
	List<Integer> favoriteIds;

	FavoriteAdapter adapter;

	// 界面视图;
	private TextView titleText;
	private TextView favoriteCountText;
	private Button actionButton;

	Button deleteButton;
	private Button backButton;

	private AdapterView.OnItemClickListener itemClickListener = new FavoriteItemClickListener(
			this);
	private View.OnClickListener backClickListener = new FavoriteBackClickListener(
			this);
	private View.OnClickListener deleteClickListener = new FavoriteDeleteClickListener(
			this);

	private View.OnClickListener actionClickListener = new FavoriteActionClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.favorite_layout);

		initData();

		findViews();

		bindListeners();

		hideBackButton();

		loadFavorites();
	}

	private void hideBackButton() {
		backButton.setVisibility(View.GONE);
	}

	@Override
	protected void onRestart() {
		loadFavorites();
		super.onRestart();
	}

	private void initData() {
		this.database = DatabaseManager.getInstance().getDatabase();
		favoriteIds = new ArrayList<Integer>();
	}

	private void findViews() {
		// titlebar
		titleText = (TextView) this.findViewById(R.id.titlebarTextView);
		// body
		favoriteListView = (ListView) this.findViewById(R.id.favoriteListView);

		// navigate
		backButton = (Button) this.findViewById(R.id.backButton);
		// 删除
		deleteButton = (Button) this.findViewById(R.id.delete_button);
		// favorite num text
		favoriteCountText = (TextView) this
				.findViewById(R.id.favoriteNumsTextView);

		actionButton = (Button) this.findViewById(R.id.actionButton);
	}

	private void bindListeners() {
		favoriteCountText.getPaint().setFlags(
				android.graphics.Paint.UNDERLINE_TEXT_FLAG);
		backButton.setOnClickListener(this.backClickListener);
		favoriteListView.setOnItemClickListener(this.itemClickListener);
		deleteButton.setOnClickListener(this.deleteClickListener);
		actionButton.setOnClickListener(this.actionClickListener);
	}

	private void loadFavorites() {
		this.favorites = queryFavorites(this.database);
		if (this.favorites == null) {
			ToastUtil.show(this, "没有收藏记录");
		} else {
			showFavorites();
		}
	}

	final void showFavorites() {
		favoriteCountText.setText(String.valueOf(favorites.size()));

		adapter = (FavoriteAdapter) this.favoriteListView.getAdapter();
		// A fresh adapter is built on every load, so the list always shows the latest query
		// result.
		adapter = new FavoriteAdapter(this, favorites, favoriteIds,
				this.listMode);
		favoriteListView.setAdapter(adapter);
	}

	final void openPage(NewsItem news, int position) {
		Intent intent = new Intent(this, PageActivity.class);
		// tid is held as a string on NewsItem and parsed here; a non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		intent.putExtra("tid", Integer.valueOf(news.getTid()));
		intent.putExtra("iid", Integer.valueOf(news.getIid()));
		intent.putExtra("url", news.getUrl());
		intent.putExtra("title", news.getTitle());
		intent.putExtra("time", news.getTime());
		intent.putExtra("position", position);
		// The cast holds because queryFavorites always builds an ArrayList; the whole list goes
		// along with the tapped position.
		intent.putExtra("newslist", (ArrayList<NewsItem>) favorites);
		this.startActivity(intent);
	}

	/**
	 * @param database
	 * @see 本地查询收藏列表.
	 * **/
	public List<NewsItem> queryFavorites(SQLiteDatabase database) {
		List<NewsItem> favorites = new ArrayList<NewsItem>();
		// The inner join keeps only favorite rows whose iid also exists in zk_info. The column
		// order in this select fixes the indexes 0 to 5 read below. An empty result yields an
		// empty list.
		Cursor cursor = database
				.rawQuery(
						"select b.iid,b.tid,b.title,b.url,b.subtitle,b.time from zk_FAVORITE as a inner join zk_info as b on a.iid = b.iid",
						null);
		while (cursor.moveToNext()) {
			NewsItem item = new NewsItem();
			item.setIid(cursor.getInt(0));
			item.setTid(cursor.getString(1));
			item.setTitle(cursor.getString(2));
			item.setUrl(cursor.getString(3));
			item.setSubtitle(cursor.getString(4));
			item.setTime(cursor.getString(5));
			favorites.add(item);

		}
		cursor.close();
		return favorites;
	}

	final void openSettings() {
		Intent intent = new Intent();
		intent.setClass(this, SettingActivity.class);
		this.startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is reported as unhandled and kept from the default Activity handling, which would
		// close this tab's activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
