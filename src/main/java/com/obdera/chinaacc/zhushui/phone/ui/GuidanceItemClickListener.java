/*
 * Opens the tapped item's page with its iid, url and title. The position indexes
 * activity.newsItems, so that field must stay the list bound to the ListView.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;
import android.widget.AdapterView;

import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;

public class GuidanceItemClickListener implements AdapterView.OnItemClickListener {
	private final GuidanceActivity activity;

	public GuidanceItemClickListener(GuidanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NewsItem item = activity.newsItems.get(position);
		activity.openPage(item.getIid(), item.getUrl(), item.getTitle(), position);
	}
}
