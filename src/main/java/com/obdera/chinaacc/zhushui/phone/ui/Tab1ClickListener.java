/*
 * Tab button listener that selects the tab tagged TS_NEWS and highlights itself.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

public class Tab1ClickListener extends TabClickListener {

	public Tab1ClickListener(MainActivity activity) {
		super(activity, "TS_NEWS");
	}
}
