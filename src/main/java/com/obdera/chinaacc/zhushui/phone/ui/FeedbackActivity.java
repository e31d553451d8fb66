/*
 * Collects a feedback message and an optional email address and sends them through FeedbackSender,
 * with the FeedbackHandler created in onCreate. The confirm button stores the message text and
 * requires it to be non-empty. It checks any entered email against a pattern, and submits only
 * when the network is available. While the message is typed, the limit text shows how many of 1000
 * characters remain.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.frame.feedback.FeedbackSender;
import com.obdera.lib.util.NetUtil;
import com.obdera.lib.widget.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackActivity extends Activity
		implements
			TextWatcher,
			View.OnClickListener {
	private Button confirmButton;
	EditText messageEdit;
	private EditText mailEdit;
	private TextView titleText;
	private Button backButton;
	private Button actionButton;

	private TextView limitText;

	private String message;

	private View.OnClickListener actionClickListener = new FeedbackActionClickListener(
			this);

	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.feedback);

		findViews();

		bindListeners();

		createHandler();
	}

	private void findViews() {
		this.confirmButton = (Button) this
				.findViewById(R.id.feedbackConfirmButton);

		this.backButton = (Button) this.findViewById(R.id.backButton);

		this.messageEdit = (EditText) this
				.findViewById(R.id.feedbackMessageEditText);

		this.titleText = (TextView) this.findViewById(R.id.titlebarTextView);

		titleText.setText("意见反馈");

		this.actionButton = (Button) this.findViewById(R.id.actionButton);
		actionButton.setVisibility(View.GONE);

		this.mailEdit = (EditText) this.findViewById(R.id.feedbackMailEditText);
		this.limitText = (TextView) this.findViewById(R.id.feedbackLimitText);

		limitText
				.setText(getString(R.string.feedback_limit, 1000));
	}

	private void bindListeners() {
		this.confirmButton.setOnClickListener(this);
		this.backButton.setOnClickListener(this);
		this.actionButton.setOnClickListener(this.actionClickListener);

		messageEdit.addTextChangedListener(this);
	}

	private void createHandler() {
		handler = new FeedbackHandler(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.feedbackConfirmButton :
				// Stored in a field because submitFeedback reads message rather than the edit
				// text.
				message = messageEdit.getText().toString();
				String mail = mailEdit.getText().toString();
				if (!"".equals(message)) {
					// An empty email passes; only a non-empty one must match the pattern.
					if (mail != null && !"".equals(mail) && !isValidEmail(mail)) {
						ToastUtil.show(this, "邮箱格式有误");
						return;
					}
					submitFeedback();
				} else {
					ToastUtil.show(this, "内容不能为空");
				}
				break;
			case R.id.backButton :
				finish();
				break;
		}
	}

	public boolean isValidEmail(String email) {
		String check = "^[a-z0-9A-Z][-|\\.]?[a-z0-9A-Z]+([-|\\.][a-z0-9A-Z]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(email);
		return matcher.matches();
	}

	private void submitFeedback() {
		boolean hasNet = NetUtil.isNetworkAvailable(this);
		if (hasNet) {
			// The email field's text goes to send as the user name, and is empty if nothing was
			// typed.
			String userName = mailEdit.getText().toString();
			new FeedbackSender(this).send(userName, message, handler);
		} else {
			ToastUtil.show(this, "没有网络");
		}
	}

	final void openSettings() {
		Intent intent = new Intent();
		intent.setClass(this, SettingActivity.class);
		this.startActivity(intent);
	}

	@Override
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Counts down from 1000 by the current length, so 37 typed characters show 963.
		limitText.setText(getString(R.string.feedback_limit,
				1000 - s.length()));
	}
}
