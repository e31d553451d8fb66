/*
 * Reports the feedback send result on the UI thread. A SENT message toasts thanks and clears the
 * message box. Any other what code toasts failure and leaves the typed text in place.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.os.Handler;
import android.os.Message;

import com.obdera.frame.feedback.FeedbackSender;
import com.obdera.lib.widget.ToastUtil;

public class FeedbackHandler extends Handler {
	private final FeedbackActivity activity;

	public FeedbackHandler(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == FeedbackSender.SENT) {
			ToastUtil.show(activity, "反馈已发送，谢谢");
			activity.messageEdit.setText("");
		} else {
			ToastUtil.show(activity, "反馈发送失败");
		}
	}
}
