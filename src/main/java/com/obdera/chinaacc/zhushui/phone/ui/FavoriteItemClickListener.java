/*
 * Opens the tapped favorite. The row position indexes activity.favorites, so that list must match
 * what the adapter shows. The position itself is passed on as well.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;
import android.widget.AdapterView;

public class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	private final FavoriteActivity activity;

	public FavoriteItemClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openPage(activity.favorites.get(position), position);
	}
}
