/*
 * Checks moves between screens: the first and later app starts, storage folders and database
 * tables, tab switching, pressing back twice to exit, the settings links from the action button,
 * and paging through the guide by fling.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.obdera.chinaacc.zhushui.phone.AppTest;
import com.obdera.chinaacc.zhushui.phone.R;
import com.obdera.chinaacc.zhushui.phone.config.AppConfig;
import com.obdera.frame.db.DatabaseManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class NavigationTest extends AppTest {

	@Test
	public void startMakesFoldersOnMountedStorageAndShowsGuideThenTabs() throws Exception {
		Robolectric.buildActivity(StartActivity.class).setup();
		// The first start opens the guide with first set to true. The second finds the stored flag
		// and opens the tabs, where test prep is the current tab.
		Intent guide = nextStarted();
		assertEquals(ExplanationActivity.class.getName(), guide.getComponent().getClassName());
		assertTrue(guide.getBooleanExtra("first", false));
		Robolectric.buildActivity(StartActivity.class).setup();
		MainActivity main = start(nextStarted());
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof TestPrepActivity);

		ModelApplication app = (ModelApplication) RuntimeEnvironment.getApplication();
		File cache = new File(Environment.getExternalStorageDirectory(), AppConfig.getCacheDirName());
		// Without mounted external storage, initDirectories creates no cache folder.
		app.initDirectories();
		assertFalse(cache.exists());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		app.initDirectories();
		// Once storage is mounted, the cache folder gets a .nomedia directory.
		assertTrue(new File(cache, ".nomedia").isDirectory());
		// A query across the three tables fails if any of them is missing.
		DatabaseManager.getInstance().getDatabase().rawQuery("select * from zk_info, zk_FAVORITE, zk_subject", null).close();
	}

	@Test
	public void tabTapMovesTabAndHighlightAndBackTwiceInTimeExits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.tabButton3.performClick();
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof GuidanceActivity);
		// The untapped button's background was cleared to null, while the tapped one carries the
		// highlight.
		assertNull(main.tabButton0.getBackground());
		assertNotNull(main.tabButton3.getBackground());

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press only shows the hint toast.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(main.getString(R.string.click_back_button), ShadowToast.getTextOfLatestToast());
		// After 3 s, beyond the 2 s window, the next press counts as a first press again. Only the
		// third press, within the window, finishes the activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void actionButtonOpensSettingsWhichOpenGuideAndFeedback() throws Exception {
		FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		click(favorites, R.id.actionButton);
		SettingActivity setting = start(nextStarted());
		click(setting, R.id.settingGuideButton);
		// The guide opened from settings carries no "first" extra.
		assertFalse(nextStarted().hasExtra("first"));
		click(setting, R.id.settingFeedbackButton);
		assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	private static MotionEvent at(int action, float x) {
		// All events share y 100, so only x differs between the down and up events.
		return MotionEvent.obtain(0, 0, action, x, 100, 0);
	}

	private static void swipeLeft(ExplanationActivity guide) {
		// x goes from 200 to 100, a leftward move of 100 pixels, with both velocities zero.
		guide.onFling(at(MotionEvent.ACTION_DOWN, 200), at(MotionEvent.ACTION_UP, 100), 0, 0);
	}

	@Test
	public void guidePagesOnThenLeadsOn() {
		ExplanationActivity guide = Robolectric.buildActivity(ExplanationActivity.class).setup().get();
		ViewFlipper flipper = guide.findViewById(R.id.view_flipper);
		// A rightward fling on the first page leaves child 0 shown.
		guide.onFling(at(MotionEvent.ACTION_DOWN, 100), at(MotionEvent.ACTION_UP, 200), 0, 0);
		assertEquals(0, flipper.getDisplayedChild());
		guide.onTouchEvent(at(MotionEvent.ACTION_DOWN, 100));
		guide.onTouchEvent(at(MotionEvent.ACTION_UP, 100));
		// After the tap above and this leftward swipe, the flipper shows child 2.
		swipeLeft(guide);
		assertEquals(2, flipper.getDisplayedChild());
		// One more leftward swipe starts SettingActivity, since this guide was started without
		// "first".
		swipeLeft(guide);
		assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

		guide = Robolectric.buildActivity(ExplanationActivity.class, new Intent().putExtra("first", true)).setup().get();
		// With "first" set, one swipe per page runs past the end and starts MainActivity.
		for (int page = 1; page <= flipper.getChildCount(); page++) {
			swipeLeft(guide);
		}
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
