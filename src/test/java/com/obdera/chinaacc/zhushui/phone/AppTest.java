/*
 * Before each test, the content server starts on the port of news_url and AsyncTasks run inline. A
 * load's result then waits only for the main looper to deliver its message.
 */
package com.obdera.chinaacc.zhushui.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obdera.chinaacc.zhushui.phone.config.AppConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.URI;

import server.ContentServer;

/** Runs the app with the content server stand-in up and its AsyncTasks run at once. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void startServer() throws Exception {
		ContentServer.start(URI.create(AppConfig.getNewsUrl()).getPort());
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	/**
	 * Removes and returns the oldest intent the application recorded as started, or null if none
	 * is left.
	 */
	protected static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Builds the activity class named in the intent's component with that intent, and drives it
	 * through create, start and resume. The cast to T is unchecked.
	 */
	protected static <T extends Activity> T start(Intent intent) throws Exception {
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()),
				intent).setup().get();
	}
}
