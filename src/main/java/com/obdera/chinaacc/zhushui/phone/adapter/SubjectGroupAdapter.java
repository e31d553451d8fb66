/*
 * With no text view id, ArrayAdapter needs the layout itself to be a TextView, which gets each
 * subject's name from toString.
 */
package com.obdera.chinaacc.zhushui.phone.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.obdera.chinaacc.zhushui.phone.entity.Subject;

import java.util.List;

/** 每行显示 Subject.toString()：科目名称 */
public class SubjectGroupAdapter extends ArrayAdapter<Subject> {

	public SubjectGroupAdapter(Context context, int layout, List<Subject> subjects) {
		super(context, layout, subjects);
	}
}
