/*
 * Tab button listener that selects the tab tagged TS_FAVORITE and highlights itself.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

public class Tab4ClickListener extends TabClickListener {

	public Tab4ClickListener(MainActivity activity) {
		super(activity, "TS_FAVORITE");
	}
}
