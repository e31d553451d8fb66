/*
 * Sends a click on the guidance screen's title-bar action button to GuidanceActivity.openSettings.
 * The clicked view is ignored.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;

public class GuidanceActionClickListener implements View.OnClickListener {
	private final GuidanceActivity activity;

	public GuidanceActionClickListener(GuidanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openSettings();
	}
}
