/*
 * Deletes each ticked iid from zk_FAVORITE, empties the ticked list, then reloads the favorites
 * from the database and redraws them.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;

public class FavoriteDeleteClickListener implements View.OnClickListener {
	private final FavoriteActivity activity;

	public FavoriteDeleteClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		for (Integer iid : activity.favoriteIds) {
			activity.database.execSQL("delete from zk_FAVORITE where iid = ?",
					new Object[]{iid});
		}
		// Cleared so that no deleted iid stays marked when the list is rebuilt.
		activity.favoriteIds.clear();
		activity.favorites = activity.queryFavorites(activity.database);
		activity.showFavorites();
	}
}
