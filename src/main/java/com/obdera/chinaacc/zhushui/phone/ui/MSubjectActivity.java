/*
 * Shows course subjects in a grouped list and opens CourseMsgActivity with the chosen Subject.
 * onCreate binds the shared database, views, listeners and a SubjectHandler, and onResume loads
 * only while subjects is null or empty. With a network a SubjectLoadTask runs with the handler
 * while the progress bar shows. Without one, subjects come from the local database and are shown
 * at once.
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
import com.obdera.chinaacc.zhushui.phone.adapter.SubjectGroupAdapter;
import com.obdera.chinaacc.zhushui.phone.db.LocalDataReader;
import com.obdera.chinaacc.zhushui.phone.entity.Subject;
import com.obdera.chinaacc.zhushui.phone.task.SubjectLoadTask;
import com.obdera.frame.db.DatabaseManager;
import com.obdera.lib.util.NetUtil;
import com.obdera.lib.widget.ToastUtil;

import java.util.List;

/**
 * 课程科目列表界面
 */

public class MSubjectActivity extends Activity {

	ProgressBar progressBar;
	private ListView listView;

	List<Subject> subjects;
	private SubjectGroupAdapter adapter;

	private Handler handler;

	private Button backButton;
	private Button actionButton;

	SQLiteDatabase database;

	private AdapterView.OnItemClickListener itemClickListener = new SubjectItemClickListener(
			this);
	private View.OnClickListener actionClickListener = new SubjectActionClickListener(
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
		if (this.subjects == null || this.subjects.isEmpty()) {
			loadSubjects();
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
		progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
		this.listView = (ListView) this.findViewById(R.id.subjectListView);

		this.backButton = (Button) this.findViewById(R.id.backButton);
		backButton.setVisibility(View.GONE);

		this.actionButton = (Button) this.findViewById(R.id.actionButton);
	}

	private void createHandler() {
		this.handler = new SubjectHandler(this);
	}

	final void showSubjects() {
		this.adapter = (SubjectGroupAdapter) this.listView
				.getAdapter();
		// A null result leaves whatever adapter the list already has in place.
		if (subjects != null) {
			this.adapter = new SubjectGroupAdapter(this, R.layout.groupitem, subjects);
			listView.setAdapter(this.adapter);
		}
	}

	final void openCourseMsg(Subject subject) {
		Intent intent = new Intent(this, CourseMsgActivity.class);
		intent.putExtra("subject", subject);
		this.startActivity(intent);
	}

	private void loadSubjects() {
		boolean hasNet = NetUtil.isNetworkAvailable(this);
		if (hasNet) {
			progressBar.setVisibility(View.VISIBLE);
			// Only the handler is passed to the task, and nothing is drawn here, so showing any
			// result depends on what reaches the handler.
			new SubjectLoadTask(this.handler).execute();
		} else {
			ToastUtil.show(this, "网络设置错误");
			// After the toast, the subjects stored locally are used instead.
			subjects = LocalDataReader.loadSubjects(database);
			showSubjects();
		}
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

	final void openSettings() {
		Intent intent = new Intent();
		intent.setClass(this, SettingActivity.class);
		this.startActivity(intent);
	}
}
