/*
 * Receives a load task's subject list. It always hides the progress bar first. A null list means
 * the load failed and gives a toast; otherwise the list replaces subjects and is shown.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obdera.chinaacc.zhushui.phone.entity.Subject;
import com.obdera.lib.widget.ToastUtil;

import java.util.List;

public class SubjectHandler extends Handler {
	private final MSubjectActivity activity;

	public SubjectHandler(MSubjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressBar.setVisibility(View.GONE);
		if (msg.obj == null) {
			ToastUtil.show(activity, "加载失败");
		} else {
			// Unchecked cast. SubjectLoadTask posts a LinkedList of Subject.
			activity.subjects = (List<Subject>) msg.obj;
			activity.showSubjects();
		}
	}
}
