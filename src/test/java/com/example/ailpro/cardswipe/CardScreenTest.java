/*
 * Each test starts CardFragment against an AppServer through Launcher, drives the panel with touch
 * events or button clicks, and idles the main looper so settles finish. It then checks the top
 * user, the likes and pages the server recorded, and the dialogs and activities opened;
 * Launcher.waitUntil covers results that arrive from the server side.
 */
package com.example.ailpro.cardswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.ailpro.R;
import com.example.ailpro.activity.Info_DetailsActivity;
import com.example.ailpro.activity.MsgActivity;
import com.example.ailpro.faq.SharedPrefsUtil;
import com.example.ailpro.model.UserInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.example.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CardScreenTest {

	private AppServer server;
	private CardFragment fragment;

	@Before
	public void launch() throws Exception {
		server = new AppServer();
		fragment = Launcher.start(server);
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * uid of the user the top card shows, read from the panel's own state.
	 */
	private String topUid() {
		return ((UserInfo) fragment.panel.dataList.get(fragment.panel.currentIndex)).getUid();
	}

	private String uid(int index) throws Exception {
		return server.user(index).getString("uid");
	}

	/**
	 * One second of looper time covers the 300 ms settle and its 16 ms frames.
	 */
	private static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Drags the top card sideways by dx and lets it go. */
	private void drag(float dx) {
		View card = fragment.panel.viewList.get(0);
		float x = card.getLeft() + card.getWidth() / 2f;
		float y = card.getTop() + card.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// Down at the card's centre, moves to a quarter of dx and then all of it, and up at dx, 10
		// ms apart; dispatchTouchEvent runs the panel's intercept path as a real touch would.
		float[] xs = { x, x + dx / 4, x + dx, x + dx };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < xs.length; i++) {
			fragment.panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i], y, 0));
		}
		settle();
	}

	private void press(View button, int times) {
		for (int i = 0; i < times; i++) {
			button.performClick();
			settle();
		}
	}

	private void waitForLikes(final int count) throws Exception {
		Launcher.waitUntil(() -> server.liked.size() == count);
	}

	/**
	 * Blocks until that many dialogs have been shown, then reads the newest one's title, the match
	 * dialog's.
	 */
	private String waitForMatchTitle(final int dialogs) throws Exception {
		Launcher.waitUntil(() -> ShadowDialog.getShownDialogs().size() == dialogs);
		Dialog match = ShadowDialog.getLatestDialog();
		return ((TextView) match.findViewById(R.id.tv_share_title)).getText().toString();
	}

	@Test
	public void launchShowsPageZeroAndFetchesPageOneAhead() throws Exception {
		// Page 0 starts at user 0 and page 1 at user 9, so nine users fill a page; the loading
		// dialog was shown first and is closed once loading ends.
		assertEquals(uid(0), topUid());
		assertEquals(uid(9), ((UserInfo) fragment.pendingCards.get(0)).getUid());
		assertEquals(Arrays.asList(0, 1), server.pagesAsked);
		Dialog loading = ShadowDialog.getShownDialogs().get(0);
		assertTrue(loading instanceof ProgressDialog);
		assertFalse(loading.isShowing());
	}

	@Test
	public void shortDragSettlesBackAndSkipsSendNothing() throws Exception {
		// The test counts on 30 px staying within a quarter of the panel width and 200 px going
		// past it.
		drag(30);
		assertEquals(uid(0), topUid());
		assertEquals(0f, fragment.panel.viewList.get(0).getTranslationX(), 0f);
		drag(-200);
		assertEquals(uid(1), topUid());
		// A left drag and the left button skip; only the middle-button like reaches the server.
		press(fragment.panel.leftBtn, 1);
		assertEquals(uid(2), topUid());
		press(fragment.panel.middleBtn, 1);
		waitForLikes(1);
		assertEquals(Collections.singletonList(uid(2)), server.liked);
	}

	@Test
	public void likesSendTheUidAndAMutualLikeOpensTheMatch() throws Exception {
		drag(200);
		waitForLikes(1);
		assertEquals(uid(0), server.liked.get(0));
		// Two dialogs are expected: the loading one and the match.
		assertEquals(server.user(0).getString("nickname"), waitForMatchTitle(2));
		assertEquals("1", SharedPrefsUtil.getString(fragment.getActivity(), "XD"));
		assertEquals("card.broadcast", shadowOf(fragment.getActivity().getApplication()).getBroadcastIntents().get(0).getAction());

		press(fragment.panel.middleBtn, 1);
		waitForLikes(2);
		assertEquals(uid(1), server.liked.get(1));
		// Real time lets any match reply for user 1 arrive before asserting that no second match
		// opened.
		Thread.sleep(300);
		settle();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void messageButtonAndTapOpenTheTopUser() throws Exception {
		UserInfo top = (UserInfo) fragment.cards.get(0);
		fragment.panel.viewList.get(0).performClick();
		Intent details = shadowOf(fragment.getActivity()).getNextStartedActivity();
		assertEquals(Info_DetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(top.getUid(), details.getStringExtra("uid"));

		// The right button opens the chat with the top user's uid, image and name as extras.
		press(fragment.panel.rightBtn, 1);
		Intent chat = shadowOf(fragment.getActivity()).getNextStartedActivity();
		assertEquals(MsgActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(top.getUid(), chat.getStringExtra("toUid"));
		assertEquals(top.getImgurl(), chat.getStringExtra("imgurl"));
		assertEquals(top.getNickname(), chat.getStringExtra("to_name"));
	}

	@Test
	public void ninthCardTurnsThePageAndAnEmptiedListIsAskedAgain() throws Exception {
		// Eight skips and a like use up page 0's nine users, so the top card turns to user 9 from
		// the prefetched page.
		press(fragment.panel.leftBtn, 8);
		press(fragment.panel.middleBtn, 1);
		assertEquals(uid(9), topUid());
		// the ninth user likes back: the match names that user, not the next page's ninth
		assertEquals(server.user(8).getString("nickname"), waitForMatchTitle(2));

		// Waits for the next page to be fetched ahead before skipping through page 1.
		Launcher.waitUntil(() -> fragment.pendingCards.size() > 0);
		press(fragment.panel.leftBtn, 9);
		assertEquals(uid(18), topUid());
		// Two more skips past user 18; the test expects page 3 to be asked for a second time.
		press(fragment.panel.leftBtn, 2);
		Launcher.waitUntil(() -> Collections.frequency(server.pagesAsked, 3) == 2);
	}
}
