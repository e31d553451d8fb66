/*
 * Runs the app from StartActivity under Robolectric, sets up the first activity it starts, and
 * prints that screen's class name and every visible non-empty text. The StartActivity preferences
 * file is copied in from target/ before the run and back out after it, so a later run goes to the
 * main tabs instead of the guide.
 */
package com.obdera.chinaacc.zhushui.phone;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.chinaacc.zhushui.phone.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Not a test: the README's start command. The launcher's preferences outlive the run in target/. */
public class AppLaunch extends AppTest {

	@Test
	public void launch() throws Exception {
		File kept = new File("target/StartActivity.xml");
		// getPreferences names its file after the activity's class name relative to the app
		// package, so this path must match ui.StartActivity.
		File preferences = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/ui.StartActivity.xml");
		if (kept.exists()) {
			preferences.getParentFile().mkdirs();
			Files.copy(kept.toPath(), preferences.toPath());
		}
		Robolectric.buildActivity(StartActivity.class).setup();
		// nextStarted returns the intent StartActivity launched before finishing, and start builds
		// and sets up that activity.
		Activity screen = start(nextStarted());
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		Files.copy(preferences.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		// Depth-first walk. For a view that is not a group, the loop condition fails at once.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
