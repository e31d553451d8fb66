/*
 * Tab button listener that selects the tab tagged TS_COURSES and highlights itself.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

public class Tab2ClickListener extends TabClickListener {

	public Tab2ClickListener(MainActivity activity) {
		super(activity, "TS_COURSES");
	}
}
