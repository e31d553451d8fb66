/*
 * Settings screen titled 设置 with its action button hidden. One button opens the guide, one opens
 * the feedback screen, and back closes it.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obdera.chinaacc.zhushui.phone.R;

public class SettingActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);

		((TextView) findViewById(R.id.titlebarTextView)).setText("设置");
		findViewById(R.id.actionButton).setVisibility(View.GONE);
		findViewById(R.id.backButton).setOnClickListener(this);
		findViewById(R.id.settingGuideButton).setOnClickListener(this);
		findViewById(R.id.settingFeedbackButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.settingGuideButton :
				// Started without the "first" extra. NavigationTest shows that the guide's last
				// swipe then leads back to settings instead of to the main tabs.
				startActivity(new Intent(this, ExplanationActivity.class));
				break;
			case R.id.settingFeedbackButton :
				startActivity(new Intent(this, FeedbackActivity.class));
				break;
			case R.id.backButton :
				finish();
				break;
		}
	}
}
