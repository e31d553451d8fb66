/*
 * Shows one subject, taken from the Serializable "subject" extra: its name in the title bar and
 * its description as body text. The title bar's action button is hidden, and back closes the
 * screen.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.chinaacc.zhushui.phone.entity.Subject;

public class CourseMsgActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_layout);

		// The extra is required. Without it subject is null and onCreate fails on the next line.
		Subject subject = (Subject) getIntent().getSerializableExtra("subject");
		((TextView) findViewById(R.id.titlebarTextView)).setText(subject.getName());
		((TextView) findViewById(R.id.courseDescriptionText)).setText(subject.getDescription());
		findViewById(R.id.actionButton).setVisibility(View.GONE);
		findViewById(R.id.backButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		finish();
	}
}
