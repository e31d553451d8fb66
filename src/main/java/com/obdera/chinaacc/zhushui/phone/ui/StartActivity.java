/*
 * Uses a launched flag in this activity's own preferences file to choose the next screen, then
 * finishes so this screen is not left on the back stack.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/** 启动界面：首次启动显示引导，之后进入主界面 */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		if (preferences.getBoolean("launched", false)) {
			startActivity(new Intent(this, MainActivity.class));
		} else {
			// commit writes synchronously, so the flag is already stored when the guide starts.
			preferences.edit().putBoolean("launched", true).commit();
			startActivity(new Intent(this, ExplanationActivity.class).putExtra("first", true));
		}
		finish();
	}
}
