/*
 * Sends a click on the favorites screen's title-bar action button to
 * FavoriteActivity.openSettings. The clicked view is ignored.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;

public class FavoriteActionClickListener implements View.OnClickListener {
	private final FavoriteActivity activity;

	public FavoriteActionClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openSettings();
	}
}
