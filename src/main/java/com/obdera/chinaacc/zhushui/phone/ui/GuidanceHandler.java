/*
 * Receives a load task's news list. It always hides the progress bar first. A null list means the
 * load failed and gives a toast; otherwise the list replaces newsItems and is shown.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;
import com.obdera.lib.widget.ToastUtil;

import java.util.LinkedList;

public class GuidanceHandler extends Handler {
	private final GuidanceActivity activity;

	public GuidanceHandler(GuidanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressBar.setVisibility(View.GONE);
		if (msg.obj == null) {
			ToastUtil.show(activity, "加载失败");
		} else {
			// Unchecked cast. The load task posts a LinkedList of NewsItem.
			activity.newsItems = (LinkedList<NewsItem>) msg.obj;
			activity.showNewsItems();
		}
	}
}
