/*
 * Sends a click on the feedback screen's title-bar action button to FeedbackActivity.openSettings.
 * The clicked view is ignored.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;

public class FeedbackActionClickListener implements View.OnClickListener {
	private final FeedbackActivity activity;

	public FeedbackActionClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openSettings();
	}
}
