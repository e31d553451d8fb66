/*
 * Tab button listener that selects the tab tagged TS_TESTPREP and highlights itself.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

public class Tab0ClickListener extends TabClickListener {

	public Tab0ClickListener(MainActivity activity) {
		super(activity, "TS_TESTPREP");
	}
}
