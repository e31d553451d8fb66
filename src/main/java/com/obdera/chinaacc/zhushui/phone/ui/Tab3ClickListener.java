/*
 * Tab button listener that selects the tab tagged TS_GUIDANCE and highlights itself.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

public class Tab3ClickListener extends TabClickListener {

	public Tab3ClickListener(MainActivity activity) {
		super(activity, "TS_GUIDANCE");
	}
}
