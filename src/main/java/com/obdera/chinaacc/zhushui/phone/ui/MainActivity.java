/*
 * Hosts five tabs, each running its own activity: test preparation, news, course subjects,
 * guidance and favorites, added in that order. Five LinearLayouts act as the tab bar, each with
 * its own click listener object, and the first starts with the selected background. Back is taken
 * over here. When exitConfirmer.shouldExit returns false, a hint toast shows and reset is called;
 * when it returns true, the activity finishes and the process is killed.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.lib.widget.ToastUtil;

/**
 * 
 * 应用主界面，包含各功能标签页
 * 
 */

public class MainActivity extends TabActivity {
	TabHost tabHost;

	LinearLayout tabButton0, tabButton1, tabButton2, tabButton3, tabButton4;

	private TabHost.TabSpec newsTabSpec;

	private ExitConfirmer exitConfirmer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_layout);

		initTabs();

		exitConfirmer = new ExitConfirmer();

	}

	private void initTabs() {
		tabButton0 = (LinearLayout) findViewById(R.id.radio_button0);
		// Only the first button gets the selected background, matching the first tab added, which
		// the TabHost shows at start.
		tabButton0
				.setBackgroundResource(R.drawable.menu_selected);
		tabButton0.setOnClickListener(new Tab0ClickListener(this));
		tabButton1 = (LinearLayout) findViewById(R.id.radio_button1);
		tabButton1.setOnClickListener(new Tab1ClickListener(this));
		tabButton2 = (LinearLayout) findViewById(R.id.radio_button2);
		tabButton2.setOnClickListener(new Tab2ClickListener(this));
		tabButton3 = (LinearLayout) findViewById(R.id.radio_button3);
		tabButton3.setOnClickListener(new Tab3ClickListener(this));
		tabButton4 = (LinearLayout) findViewById(R.id.radio_button4);
		tabButton4.setOnClickListener(new Tab4ClickListener(this));

		tabHost = getTabHost();

		TabHost.TabSpec prepareTabSpec = tabHost
				.newTabSpec("TS_TESTPREP")
				.setIndicator("TS_TESTPREP")
				.setContent(new Intent(this, TestPrepActivity.class));
		tabHost.addTab(prepareTabSpec);

		newsTabSpec = tabHost
				.newTabSpec("TS_NEWS")
				.setIndicator("TS_NEWS")
				.setContent(new Intent(this, NewsActivity.class));
		tabHost.addTab(newsTabSpec);

		TabHost.TabSpec coursesTabSpec = tabHost
				.newTabSpec("TS_COURSES")
				.setIndicator("TS_COURSES")
				.setContent(new Intent(this, MSubjectActivity.class));
		tabHost.addTab(coursesTabSpec);

		TabHost.TabSpec guidanceTabSpec = tabHost
				.newTabSpec("TS_GUIDANCE")
				.setIndicator("TS_GUIDANCE")
				.setContent(new Intent(this, GuidanceActivity.class));
		tabHost.addTab(guidanceTabSpec);

		TabHost.TabSpec favoriteTabSpec = tabHost
				.newTabSpec("TS_FAVORITE")
				.setIndicator("TS_FAVORITE")
				.setContent(new Intent(this, FavoriteActivity.class));
		tabHost.addTab(favoriteTabSpec);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			// Returning true consumes Back, so the default close never runs and leaving goes only
			// through handleBack.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void handleBack() {
		if (this.exitConfirmer.shouldExit()) {
			this.finish();
			// Killing the process ends every tab activity and anything else running in it, not
			// just this screen.
			Process.killProcess(Process.myPid());
		} else {
			ToastUtil.show(getApplicationContext(),
					R.string.click_back_button);
			this.exitConfirmer.reset();
		}

	}

}
