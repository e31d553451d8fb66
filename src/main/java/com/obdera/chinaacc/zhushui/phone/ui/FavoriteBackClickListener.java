/*
 * On a back button click, calls finish on the held FavoriteActivity, closing the favorites screen.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;

public class FavoriteBackClickListener implements View.OnClickListener {
	private final FavoriteActivity activity;

	public FavoriteBackClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
