/*
 * Opens the course screen for the tapped subject. The position indexes activity.subjects, so that
 * list must stay the one the ListView shows.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.view.View;
import android.widget.AdapterView;

public class SubjectItemClickListener implements AdapterView.OnItemClickListener {
	private final MSubjectActivity activity;

	public SubjectItemClickListener(MSubjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openCourseMsg(activity.subjects.get(position));
	}
}
