/*
 * Shows one news page: the "url" extra loads in a WebView and the "title" extra fills the title
 * bar. The action button, labeled 收藏, stores the "iid" extra in zk_FAVORITE, and back closes the
 * screen.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.frame.db.DatabaseManager;
import com.obdera.lib.widget.ToastUtil;

public class PageActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_layout);

		((TextView) findViewById(R.id.titlebarTextView)).setText(getIntent().getStringExtra("title"));
		((WebView) findViewById(R.id.pageWebView)).loadUrl(getIntent().getStringExtra("url"));
		Button actionButton = (Button) findViewById(R.id.actionButton);
		actionButton.setText("收藏");
		actionButton.setOnClickListener(this);
		findViewById(R.id.backButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.actionButton) {
			// insert or ignore skips a conflicting row instead of failing, so a repeated tap still
			// shows the toast. getIntExtra falls back to 0 when iid is missing.
			DatabaseManager.getInstance().getDatabase().execSQL(
					"insert or ignore into zk_FAVORITE (iid) values (?)",
					new Object[]{getIntent().getIntExtra("iid", 0)});
			ToastUtil.show(this, "已加入收藏");
		} else {
			// Only the action and back buttons are wired here, so any other click is the back
			// button.
			finish();
		}
	}
}
