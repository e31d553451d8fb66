/*
 * Lists favorite news items. Each row shows the item's title and time in favoriteTitleText, plus a
 * check box. The box shows whether the item's iid is in a list owned by the caller. Ticking or
 * unticking a box adds the iid to that list or removes it, so the caller reads the list to find
 * the ticked rows.
 */
package com.obdera.chinaacc.zhushui.phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.chinaacc.zhushui.phone.entity.NewsItem;

import java.util.List;

/** 每行显示 NewsItem.toString() 和勾选框；勾选的条目 iid 记入 favoriteIds */
public class FavoriteAdapter extends ArrayAdapter<NewsItem> {
	/**
	 * The caller's list itself, not a copy, so the caller sees each tick as soon as it happens.
	 */
	private final List<Integer> favoriteIds;

	public FavoriteAdapter(Context context, List<NewsItem> favorites,
			List<Integer> favoriteIds, int listMode) {
		super(context, R.layout.favorite_item, R.id.favoriteTitleText, favorites);
		this.favoriteIds = favoriteIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		final Integer iid = getItem(position).getIid();
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.favoriteCheckBox);
		// Recycled row views still carry the previous row's listener. Clearing it before
		// setChecked stops the old row's iid from being added or removed by mistake.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(favoriteIds.contains(iid));
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				if (checked) {
					favoriteIds.add(iid);
				} else {
					// iid is a boxed Integer, so remove(Object) drops that value. A primitive int
					// here would call remove(int) and drop the element at that position instead.
					favoriteIds.remove(iid);
				}
			}
		});
		return view;
	}
}
