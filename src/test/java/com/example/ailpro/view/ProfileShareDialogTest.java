/*
 * Tests ProfileShareDialog on a MsgActivity: its chat button, the share sheet it opens, each share
 * target, and the case where the com.tencent.mm package is not installed. Started activities are
 * read from the Robolectric shadow, which gives null when none started, so null means a target
 * sent nothing.
 */
package com.example.ailpro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.example.ailpro.R;
import com.example.ailpro.activity.MsgActivity;
import com.example.ailpro.faq.SharedPrefsUtil;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileShareDialogTest {

	private MsgActivity activity;
	private ProfileShareDialog match;

	@Before
	public void open() {
		activity = Robolectric.setupActivity(MsgActivity.class);
		// The dialog is built from an image url, a name and a uid.
		match = new ProfileShareDialog(activity, "http://server.example/photo/1009.jpg", "诗雨", "1009");
	}

	/** Opens the share sheet from the match dialog and picks a target. */
	private Intent shareTo(int target) {
		match.dialog.findViewById(R.id.profile_share).performClick();
		// The newest dialog is the share sheet; a target click must close it, and idling then runs
		// whatever it posted before the started activity is read.
		ShadowDialog.getLatestDialog().findViewById(target).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void chatClosesAndOpensTheTargetWithBlankPrefsShareOpensTheSheetCancelCloses() {
		// Stale values are stored first to show that chat uses the dialog's own values and then
		// leaves these keys blank.
		SharedPrefsUtil.putString(activity, "to_uid", "7");
		SharedPrefsUtil.putString(activity, "to_name", "x");
		SharedPrefsUtil.putString(activity, "imgurl", "y");
		match.dialog.findViewById(R.id.profile_share_to_chat).performClick();
		assertFalse(match.dialog.isShowing());
		Intent chat = shadowOf(activity).getNextStartedActivity();
		assertEquals(MsgActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("1009", chat.getStringExtra("toUid"));
		assertEquals("http://server.example/photo/1009.jpg", chat.getStringExtra("imgurl"));
		assertEquals("诗雨", chat.getStringExtra("to_name"));
		for (String key : new String[] { "to_uid", "to_name", "imgurl" }) {
			// getString gives an empty string for an absent key, so this passes whether the keys
			// were blanked or removed.
			assertEquals("", SharedPrefsUtil.getString(activity, key));
		}

		// An empty image url still lets the share sheet open; cancel then closes the match dialog
		// itself.
		match = new ProfileShareDialog(activity, "", "诗雨", "1009");
		match.dialog.findViewById(R.id.profile_share).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wechatSession));
		match.dialog.findViewById(R.id.ll_share_profile_cancel).performClick();
		assertFalse(match.dialog.isShowing());
	}

	@Test
	public void wechatTargetsShareThePageAndQqTargetsSendNothing() {
		// A package named com.tencent.mm in the shadow package manager lets the wechat targets go
		// ahead.
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(wechat);

		// The session target starts an intent for that package with the session scene and the
		// share page url; the friends target uses the timeline scene; the QQ targets start
		// nothing.
		Intent session = shareTo(R.id.wechatSession);
		assertEquals("com.tencent.mm", session.getPackage());
		assertEquals(SendMessageToWX.Req.WXSceneSession, session.getIntExtra("scene", -1));
		assertEquals("http://www.share.example/index.php?c=Login&a=Share", session.getStringExtra("webpageUrl"));
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, shareTo(R.id.wechatFriends).getIntExtra("scene", -1));
		assertNull(shareTo(R.id.QQSession));
		assertNull(shareTo(R.id.QzoneSession));
	}

	@Test
	public void withoutWechatAToastSaysSoAndNothingIsSent() {
		// Without the package nothing starts, and the latest toast is the one the app shows for
		// that case.
		assertNull(shareTo(R.id.wechatSession));
		assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
	}
}
