/*
 * Each tab button has one listener holding MainActivity and a tab tag. A click switches the
 * TabHost first, then clears all five buttons before highlighting the clicked one.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.obdera.chinaacc.zhushui.phone.R;

/** 切换到 tag 对应的标签页，并只高亮被点击的按钮 */
class TabClickListener implements View.OnClickListener {
	private final MainActivity activity;
	private final String tag;

	TabClickListener(MainActivity activity, String tag) {
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public void onClick(View view) {
		activity.tabHost.setCurrentTabByTag(tag);
		// All five buttons are listed here, so a new tab button must be added to this array too.
		for (LinearLayout button : new LinearLayout[]{activity.tabButton0,
				activity.tabButton1, activity.tabButton2, activity.tabButton3,
				activity.tabButton4}) {
			// Resource 0 removes the background, which is why an unselected button's background
			// reads null.
			button.setBackgroundResource(0);
		}
		view.setBackgroundResource(R.drawable.menu_selected);
	}
}
