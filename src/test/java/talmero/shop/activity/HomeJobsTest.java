/*
 * Robolectric tests for the start-up screens: the splash, the main tab bar, the welcome guide and
 * the scan tab. They check what each screen stores and which screen each tap starts. Each test
 * builds its activity with `Robolectric.buildActivity(...).setup()` and acts through clicks, key
 * events or broadcasts. It then reads the next started intent, the visible fragments, the shown
 * dialogs or the values kept through `LightDBHelper` and the other helpers. The current user is
 * static and shared, so `freshUser` runs before every test, and tests that sign a user in log out
 * in a `finally` block. Tests that wait on server answers poll with `waitFor` until the stored
 * values appear.
 */
package talmero.shop.activity;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import talmero.baobaowd.data.Notice;
import talmero.baobaowd.data.User;
import talmero.baobaowd.data.WelcomePicture;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.util.ADHelper;
import talmero.baobaowd.util.GobalConstants;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.UserShareUrlHelper;
import talmero.baobaowd.util.UserStatusHelper;
import talmero.baobaowd.util.WelcomePictureHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

	/** The current user is kept in a static across tests; each test starts from this test's fresh database. */
	@Before
	public void freshUser() {
		UserHelper.refreshUser();
	}

	@Test
	public void splashStoresServerPictureOpensMainAndItsLink() throws Exception {
		// `setup()` runs create, start, resume and visible, so the splash logic has already run
		// when `get()` returns. The next activity it starts must be `MainActivity`.
		JudgeActivity judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), ScreensTest.nextStarted(judge).getComponent().getClassName());
		WelcomePicture stored = WelcomePictureHelper.getWelcomePicture(judge);
		// The server's picture is expected with seqId 3 and a non-empty local file.
		// `File.length()` returns 0 for a missing file, so a failed download fails this check.
		assertEquals(3, stored.getSeqId().intValue());
		assertTrue(new File(stored.getLocalPath()).length() > 0);
		assertTrue(judge.findViewById(R.id.start_iv).hasOnClickListeners());
		// The splash also fetches the current user's status, which must be stored by now.
		assertNotNull(UserStatusHelper.getUserStatus(judge, UserHelper.getUser()));
		// the next start shows the stored picture at once: a tap opens its page (jump type 3)
		JudgeActivity again = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		again.findViewById(R.id.start_iv).performClick();
		Intent html = shadowOf(again).getNextStartedActivity();
		assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
		assertEquals(stored.getJumpValue(), html.getStringExtra("url"));
		// `isFinishing()` shows the splash called `finish()` after starting the linked page.
		assertTrue(again.isFinishing());
	}

	@Test
	public void splashDeletesAnExpiredPicture() throws Exception {
		// A picture is stored before the splash runs and the application's static channel is
		// changed. Once the splash has started its next screen, no stored picture may remain.
		WelcomePictureHelper.addWelcomePicture(BaoBaoWDApplication.context, new WelcomePicture(9, "u", "", 4, "http://x/"));
		BaoBaoWDApplication.channel = "oldchannel";
		JudgeActivity judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		assertNotNull(ScreensTest.nextStarted(judge));
		assertNull(WelcomePictureHelper.getWelcomePicture(judge));
	}

	/**
	 * Sends a full down/up pair through `dispatchKeyEvent`, as a hardware key does, so a handler
	 * acting on either event sees the press.
	 */
	static void pressBack(MainActivity main) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void mainTabsShowTheirScreensAndBackTwiceExits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] tabs = { R.id.tab_sfl_layout, R.id.tab_shop_layout, R.id.tab_community_layout, R.id.tab_rebatemall_layout,
				R.id.tab_home_layout };
		// The tags must match the ones the activity adds each fragment under, in the same order as
		// `tabs`.
		String[] tags = { "mSflFragment", "ShopFragment2", "CommunityFragment", "RebateMallFragment", "MainFragment" };
		for (int i = 0; i < tabs.length; i++) {
			main.findViewById(tabs[i]).performClick();
			// Fragment commits are asynchronous. Without this call the fragment may not be
			// attached yet, and `findFragmentByTag` would return null or a stale visibility.
			main.getSupportFragmentManager().executePendingTransactions();
			// Only fragments of tabs already clicked (`j <= i`) are checked, since later ones may
			// not exist yet. For `i = 2` the scan and shop fragments must be hidden and the
			// community one visible.
			for (int j = 0; j <= i; j++) {
				Fragment f = main.getSupportFragmentManager().findFragmentByTag(tags[j]);
				assertEquals(tags[j], i == j, f.isVisible());
			}
		}
		// a guest is asked to log in instead of seeing the person centre
		main.findViewById(R.id.tab_person_layout).performClick();
		// No person-centre fragment is created for a guest.
		assertNull(main.getSupportFragmentManager().findFragmentByTag("PersonCenterFragment"));
		// the login dialog is the newest one (the update offer may show too)
		ShadowDialog.getLatestDialog().findViewById(R.id.sure_bt).performClick();
		// Confirming the dialog starts the login screen.
		assertEquals(LoginRegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		pressBack(main);
		// One back press must leave the activity running; only the second press finishes it.
		assertTrue(!main.isFinishing());
		pressBack(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void unreadBadgeSumsCountsUpTo99ForUsersOnly() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView badge = main.findViewById(R.id.newesttoast_count_tv);
		// The three stored counts are 2, 3 and 4.
		LightDBHelper.setSystemMsgCount(main, 2);
		LightDBHelper.setFanliCount(main, 3);
		LightDBHelper.setCashCount(main, 4);
		// Action "refresh" with `refreshType` 8 makes the activity recount the badge. Idling the
		// main looper delivers the broadcast before the check.
		main.sendBroadcast(new Intent("refresh").putExtra("refreshType", (byte) 8));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// For the guest user the badge stays GONE whatever the counts are.
		assertEquals(android.view.View.GONE, badge.getVisibility());
		User user = new User();
		// `isGuest` 0 with a uid marks a signed-in user, for whom the badge is shown.
		user.setUid(5L);
		user.setIsGuest((byte) 0);
		UserHelper.setUser(user);
		try {
			main.sendBroadcast(new Intent("refresh").putExtra("refreshType", (byte) 8));
			shadowOf(android.os.Looper.getMainLooper()).idle();
			assertEquals(android.view.View.VISIBLE, badge.getVisibility());
			// 2 + 3 + 4 = 9.
			assertEquals("9", badge.getText().toString());
			LightDBHelper.setCashCount(main, 95);
			main.sendBroadcast(new Intent("refresh").putExtra("refreshType", (byte) 8));
			shadowOf(android.os.Looper.getMainLooper()).idle();
			// 2 + 3 + 95 = 100, which the badge caps at "99".
			assertEquals("99", badge.getText().toString());
		} finally {
			// the database outlives a test: log the user out again
			UserHelper.logoutUser();
		}
	}


	/** The shown dialog holding the view id, or null. */
	static Dialog dialogWith(int id) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// `getShownDialogs` also lists dialogs shown earlier and since dismissed; `isShowing`
			// skips those.
			if (d.isShowing() && d.findViewById(id) != null) {
				return d;
			}
		}
		return null;
	}

	@Test
	public void startUpCallsStoreTheirAnswersAndTheDailyPopupShowsOnce() throws Exception {
		// Logs in through the real login call, so the start-up calls run for a signed-in user
		// rather than a guest.
		User user = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, "13800000001", "123456",
				BaoBaoWDApplication.deviceId).postConnect().getResult(), User.class);
		UserHelper.setUser(user);
		try {
			final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			// Polls until every start-up answer has been stored: the device-upload flag, invite
			// uid 10002, the notice list, the registration tip and the invite share link. The
			// asserts below read these values and would fail on a slower answer.
			waitFor(() -> LightDBHelper.getUploadDevice(main) && LightDBHelper.getInviteUid(main) == 10002L
					&& ADHelper.getADList(main) != null && "注册即送100金币".equals(LightDBHelper.getRegGiveTips(main))
					&& UserShareUrlHelper.getUserShareUrlByKey(main, "fanliInviteUserList") != null);
			// the notices still running, newest first; the share links filled for this user
			List<Notice> ads = ADHelper.getADList(main);
			assertEquals(2, ads.size());
			assertEquals(2L, ads.get(0).getSeqId().longValue());
			// The share link must carry this user's uid and token.
			assertEquals("http://www.shop.example/invite.html?uid=10001&token=" + user.getToken(),
					UserShareUrlHelper.getUserShareUrlByKey(main, "fanliInviteUserList").getUrlValue());
			assertEquals("http://www.shop.example/topic/", LightDBHelper.getTopicDetailPrefix(main));
			// the newer release is offered: declining it stores the day and the main screen stays
			waitFor(() -> dialogWith(R.id.sure_bt) != null);
			dialogWith(R.id.sure_bt).findViewById(R.id.cancel_bt).performClick();
			// Declining stores today's date as yyyy-MM-dd, so the offer is tied to the day.
			assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), LightDBHelper.getCheckVersionTime(main));
			assertFalse(main.isFinishing());
			// back on the home tab the day's popup shows; closing it marks the day
			main.findViewById(R.id.tab_sfl_layout).performClick();
			main.findViewById(R.id.tab_home_layout).performClick();
			waitFor(() -> dialogWith(2131427659) != null);
			dialogWith(2131427659).findViewById(2131427659).performClick();
			// Closing the popup stores today's date, in the same yyyy-MM-dd form.
			assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), LightDBHelper.getPopupTime(main));
			main.findViewById(R.id.tab_sfl_layout).performClick();
			main.findViewById(R.id.tab_home_layout).performClick();
			// There is nothing to wait for on the third visit. The test sleeps and idles so a late
			// popup would have had time to appear, then requires that none is showing.
			Thread.sleep(300);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			assertNull(dialogWith(2131427659));
		} finally {
			UserHelper.logoutUser();
		}
	}

	@Test
	public void welcomeGuideLeadsToTheLoginPanelWhoseButtonsOpenLoginAndMain() {
		WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
		ViewPager pager = welcome.findViewById(R.id.welcome_viewpager);
		// The guide has 3 pages. `setCurrentItem(2, false)` jumps straight to the last one without
		// scrolling.
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2, false);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// only the last page leads on
		View last = null;
		// Keeps the last pager child that has a click listener, which the comment above takes to
		// be the last page's view.
		for (int i = 0; i < pager.getChildCount(); i++) {
			last = pager.getChildAt(i).hasOnClickListeners() ? pager.getChildAt(i) : last;
		}
		last.performClick();
		// Runs one second of looper time so delayed work posted by the click completes before the
		// layouts are checked.
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, welcome.mWelcome_GuideLay.getVisibility());
		assertEquals(View.VISIBLE, welcome.mWelcome_LoginLay.getVisibility());
		welcome.findViewById(R.id.welcome_login_bt).performClick();
		assertEquals(LoginRegisterActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		// The static flag is set before the login screen is started.
		assertTrue(LoginRegisterActivity.mIsFromWelcome);
		// back returns to the guide
		assertTrue(welcome.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, welcome.mWelcome_LoginLay.getVisibility());
		assertEquals(View.VISIBLE, welcome.mWelcome_GuideLay.getVisibility());
		welcome.findViewById(R.id.welcome_go_bt).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void scanTabLoadsTheHelpPageAndItsButtonOpensScan() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_sfl_layout).performClick();
		main.getSupportFragmentManager().executePendingTransactions();
		WebView web = main.findViewById(R.id.wv_menu);
		// The scan tab's `WebView` loads the help page under the `YOYOBASE` address.
		assertEquals(GobalConstants.URL.YOYOBASE + "/doc/fanligo_qrcode.html", shadowOf(web).getLastLoadedUrl());
		// The user agent must end with the app's marker text.
		assertTrue(web.getSettings().getUserAgentString().endsWith("(shopapp-android)"));
		main.findViewById(R.id.scan).performClick();
		// The scan button starts the result screen.
		assertEquals(ShowScanResultActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
