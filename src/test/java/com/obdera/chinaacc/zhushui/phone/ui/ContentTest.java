/*
 * End-to-end checks of the content screens against the content server, each relying on AppTest's
 * inline tasks: cached lists after losing the network, a subject tap opening its course, the
 * favorite round trip from page to delete, and feedback checks and sending.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obdera.chinaacc.zhushui.phone.AppTest;
import com.obdera.chinaacc.zhushui.phone.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

public class ContentTest extends AppTest {

	/**
	 * Builds a list screen and runs it through setup, which is when its list loads.
	 */
	private static GuidanceActivity news(Class<? extends GuidanceActivity> tab) {
		return Robolectric.buildActivity(tab).setup().get();
	}

	@Test
	public void offlineTabsShowWhatWasServedAndCached() {
		// Online first pass: guidance receives five items. The news and subject screens are opened
		// only so that their lines get cached.
		assertEquals(5, news(GuidanceActivity.class).newsItems.size());
		news(NewsActivity.class);
		Robolectric.buildActivity(MSubjectActivity.class).setup();
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, so the screens below must show what the first pass cached.
		shadowOf(manager).setActiveNetworkInfo(null);

		GuidanceActivity guidance = news(GuidanceActivity.class);
		// Offline, guidance holds four items, the first with iid 108 and the last with 105.
		assertEquals(4, guidance.newsItems.size());
		assertEquals(108, guidance.newsItems.getFirst().getIid());
		assertEquals(105, guidance.newsItems.getLast().getIid());
		assertEquals(103, news(NewsActivity.class).newsItems.getFirst().getIid());
		assertEquals(3, Robolectric.buildActivity(MSubjectActivity.class).setup().get().subjects.size());
	}

	@Test
	public void tappedSubjectOpensItsCourse() throws Exception {
		ListView list = Robolectric.buildActivity(MSubjectActivity.class).setup().get().findViewById(R.id.subjectListView);
		// Row 1 is the second subject. The adapter's row view is itself the TextView.
		assertEquals("财经法规", ((TextView) list.getAdapter().getView(1, null, list)).getText());
		// performItemClick(view, position, id). Position 1 picks the same subject as row 1 above.
		list.performItemClick(null, 1, 0);
		CourseMsgActivity course = start(nextStarted());
		assertEquals("财经法规", ((TextView) course.findViewById(R.id.titlebarTextView)).getText());
	}

	@Test
	public void pageAddsFavoriteWhichIsListedOpenedAndDeleted() throws Exception {
		// The favorites screen is built before any favorite exists, so the restart below shows
		// whether it reloads when it comes back.
		ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class).setup();
		((ListView) news(GuidanceActivity.class).findViewById(R.id.subjectListView)).performItemClick(null, 2, 0);
		// Guidance row 2 was tapped, which is iid 107. Its page loads /page/107 from the server.
		PageActivity page = start(nextStarted());
		assertEquals("http://localhost:18080/page/107",
				shadowOf((WebView) page.findViewById(R.id.pageWebView)).getLastLoadedUrl());
		// Two taps on 收藏 still leave only one favorite, as the count of 1 below shows.
		click(page, R.id.actionButton);
		click(page, R.id.actionButton);

		// Going through pause to resume must make the screen read zk_FAVORITE again, so the count
		// includes the favorite added meanwhile.
		FavoriteActivity favorites = controller.pause().stop().restart().start().resume().get();
		TextView count = favorites.findViewById(R.id.favoriteNumsTextView);
		assertEquals("1", count.getText().toString());
		favorites.favoriteListView.performItemClick(null, 0, 0);
		Intent opened = nextStarted();
		// Opening the favorite passes tid 3, the guidance column, along with iid 107.
		assertEquals(3, opened.getIntExtra("tid", 0));
		assertEquals(107, opened.getIntExtra("iid", 0));
		((CheckBox) favorites.adapter.getView(0, null, null).findViewById(R.id.favoriteCheckBox)).setChecked(true);
		// The row view ticked just above was freshly built by the adapter, whose listener put iid
		// 107 into favoriteIds. Delete removes it and the count drops to 0.
		favorites.deleteButton.performClick();
		assertEquals("0", count.getText().toString());
	}

	@Test
	public void feedbackCheckedThenSentWithMailAsUser() {
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		EditText mail = feedback.findViewById(R.id.feedbackMailEditText);
		// Records the server's feedback count first, so later checks index only this test's entry.
		int taken = ContentServer.FEEDBACKS.size();
		click(feedback, R.id.feedbackConfirmButton);
		// An empty message is refused before anything is sent.
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		feedback.messageEdit.setText("题目太少");
		// Typing the four characters of 题目太少 leaves 996, so the limit is 1000.
		assertEquals(feedback.getString(R.string.feedback_limit, 996),
				((TextView) feedback.findViewById(R.id.feedbackLimitText)).getText().toString());
		mail.setText("a@b");
		click(feedback, R.id.feedbackConfirmButton);
		// "a@b" is refused as a mail address, and the next line checks that nothing reached the
		// server.
		assertEquals("邮箱格式有误", ShadowToast.getTextOfLatestToast());
		assertEquals(taken, ContentServer.FEEDBACKS.size());

		mail.setText("a.b@x-y.com");
		click(feedback, R.id.feedbackConfirmButton);
		// Idling the main looper delivers the handler message that shows the thanks toast and
		// clears the message box.
		shadowOf(Looper.getMainLooper()).idle();
		// The server stores the mail first, then the message.
		assertArrayEquals(new String[]{"a.b@x-y.com", "题目太少"}, ContentServer.FEEDBACKS.get(taken));
		assertEquals("反馈已发送，谢谢", ShadowToast.getTextOfLatestToast());
		assertEquals("", feedback.messageEdit.getText().toString());
	}
}
