/*
 * With no text view id, ArrayAdapter needs the layout itself to be a TextView, which gets each
 * item's two-line toString.
 */
package com.obdera.chinaacc.zhushui.phone.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;

import java.util.List;

/** 每行显示 NewsItem.toString()：标题与时间 */
public class NewsListAdapter extends ArrayAdapter<NewsItem> {

	public NewsListAdapter(Context context, int layout, List<NewsItem> items) {
		super(context, layout, items);
	}
}
