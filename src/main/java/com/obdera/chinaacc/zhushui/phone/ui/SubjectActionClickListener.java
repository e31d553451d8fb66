/*
 * Sends a click on the subject screen's title-bar action button to MSubjectActivity.openSettings.
 * The clicked view is ignored.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;

public class SubjectActionClickListener implements View.OnClickListener {
	private final MSubjectActivity activity;

	public SubjectActionClickListener(MSubjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openSettings();
	}
}
