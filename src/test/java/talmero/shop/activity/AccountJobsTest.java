/*
 * Runs the app's account screens under Robolectric against ShopApiServer, which ServerListener
 * starts once per run: the login hub, the third-party logins, phone registration and password
 * reset, phone or mail login, profile editing, settings and page sharing. Each test builds an
 * activity, types into its fields and clicks its views. It then uses TestLooper.waitFor or
 * awaitToast to run the main looper until the worker threads' replies land. Results are checked
 * through toasts, started intents, UserHelper's current user and LightDBHelper's stored values.
 * freshInstall runs before every test, and logIn reuses the phone login screen for the tests that
 * need a signed-in user.
 */
package talmero.shop.activity;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopapi.ShopApiServer;
import talmero.baobaowd.db.DBHelper;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.data.User;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.serverinterface.GetUserInfo;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

/** The account jobs from the app's screens against the shop API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/** Statics outlive a test in the sandbox: start each from the new install's database. */
	@Before
	public void freshInstall() {
		// The database is closed before refreshUser so the user is read again after the reset
		// rather than kept from an earlier test;
		// settingsShowUidStorePushCheckUpdateAndLogOutToGuest reads the guest uid right at its
		// start and relies on this.
		DBHelper.getInstance(BaoBaoWDApplication.context).closeDB();
		UserHelper.refreshUser();
	}


	/**
	 * Matches the latest toast exactly, so an earlier or later toast with other text keeps the
	 * wait going until TestLooper's AssertionError, which names the last toast seen.
	 */
	static void awaitToast(String text) throws Exception {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Sets the text directly, with no key events; the id must name an EditText in a's layout, or
	 * the cast or lookup fails.
	 */
	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String started(Activity a) {
		// getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
		// next start only once; this is why every click below is checked before the next one.
		Intent next = shadowOf(a).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void loginHubOffersEachWayInAndSlidesOutFromWelcome() {
		// The static flag is set before buildActivity so the hub is created with it already on.
		LoginRegisterActivity.mIsFromWelcome = true;
		LoginRegisterActivity hub = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
		hub.findViewById(R.id.phoneregist_bt).performClick();
		assertEquals(PhoneRegisteActivity.class.getName(), started(hub));
		hub.findViewById(R.id.phonelogin_bt).performClick();
		assertEquals(PhoneLoginActivity.class.getName(), started(hub));
		hub.findViewById(R.id.activityback_bt).performClick();
		assertTrue(hub.isFinishing());
		// Compares the raw resource id that the hub passed as its exit animation when the back
		// button finished it.
		assertEquals(2130968588, shadowOf(hub).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void qqWeiboAndTaobaoLoginEndLoggedIn() throws Exception {
		// The three arrays are read by the same index: for i = 1 the second button's login must
		// end with nickname "微博用户" and stored login type 2.
		int[] buttons = {R.id.qqlogin_layout, R.id.weibologin_layout, R.id.taobaologin_layout};
		String[] names = {"QQ用户", "微博用户", "taobao_local"};
		int[] types = {1, 2, 5};
		for (int i = 0; i < 3; i++) {
			// A new hub is built on each pass because a successful login finishes the previous
			// one.
			LoginRegisterActivity hub = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
			hub.findViewById(buttons[i]).performClick();
			waitFor(hub::isFinishing);
			assertEquals(names[i], UserHelper.getUser().getNickname());
			assertFalse(UserHelper.isGusetUser(hub));
			assertEquals(types[i], LightDBHelper.getLoginType(hub));
		}
	}

	@Test
	public void registerRefusesBadNumberMissingOrWrongCodeAndTakenNumber() throws Exception {
		PhoneRegisteActivity a = Robolectric.buildActivity(PhoneRegisteActivity.class).setup().get();
		// Ten digits are refused on the spot, with no request, so the toast is checked without
		// waiting and the code button stays enabled.
		type(a, R.id.phonenum_et, "1391234000");
		a.mGetCodeBt.performClick();
		assertEquals(a.getString(R.string.err_input_phone), ShadowToast.getTextOfLatestToast());
		assertTrue(a.mGetCodeBt.isEnabled());
		type(a, R.id.phonenum_et, "13912340004");
		type(a, R.id.pw_et, "secret1");
		// No code has been typed yet, so the screen asks for input instead of sending anything.
		a.findViewById(R.id.sure_bt).performClick();
		awaitToast(a.getString(R.string.inputfeedback));
		type(a, R.id.authcode_et, "000000");
		a.findViewById(R.id.sure_bt).performClick();
		awaitToast("验证码错误或已过期");
		// Only the number changes; 13800000001 is the account that logIn signs into below, so the
		// reply is the already-registered toast.
		type(a, R.id.phonenum_et, "13800000001");
		a.findViewById(R.id.sure_bt).performClick();
		awaitToast("该手机号已注册");
		assertFalse(a.isFinishing());
		assertTrue(UserHelper.isGusetUser(a));
	}

	@Test
	public void phoneOrMailLoginStoresUserAndLoginType() throws Exception {
		PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
		// "1380000" is neither a phone number nor a mail address, so the format error shows
		// without a request.
		type(a, R.id.phonenum_et, "1380000");
		type(a, R.id.pw_et, "abcdef");
		a.findViewById(R.id.login_bt).performClick();
		assertEquals(a.getString(R.string.err_phone), ShadowToast.getTextOfLatestToast());
		// A mail address is accepted as the account; the wrong password gets the server's error,
		// and the user stays a guest.
		type(a, R.id.phonenum_et, "demo@shop.example");
		type(a, R.id.pw_et, "abcdeX");
		a.findViewById(R.id.login_bt).performClick();
		awaitToast("账号或密码错误");
		assertTrue(UserHelper.isGusetUser(a));
		type(a, R.id.pw_et, "abcdef");
		a.findViewById(R.id.login_bt).performClick();
		waitFor(a::isFinishing);
		assertEquals(10002L, (long) UserHelper.getUser().getUid());
		assertFalse(UserHelper.isGusetUser(a));
		// Phone or mail login stores type 4, the same type phone registration stores below.
		assertEquals(4, LightDBHelper.getLoginType(a));
	}

	@Test
	public void phoneRegistersWithCodeThenResetsForgottenPassword() throws Exception {
		String phone = "13912340003";
		PhoneRegisteActivity a = Robolectric.buildActivity(PhoneRegisteActivity.class).setup().get();
		type(a, R.id.phonenum_et, phone);
		a.mGetCodeBt.performClick();
		awaitToast(a.getString(R.string.send_code_success));
		assertFalse(a.mGetCodeBt.isEnabled());
		// The code button stays disabled during its countdown; the wait ends once its label ends
		// in "(59)".
		waitFor(() -> a.mGetCodeBt.getText().toString().endsWith("(59)"));
		// lastCode reads the code the server issued for this phone, reached from inside the
		// sandbox as described in ServerListener.
		type(a, R.id.authcode_et, ShopApiServer.lastCode(phone));
		// A five-character password is refused with pw_err, while the seven-character "secret1" is
		// accepted.
		type(a, R.id.pw_et, "12345");
		a.findViewById(R.id.sure_bt).performClick();
		awaitToast(a.getString(R.string.pw_err));
		type(a, R.id.pw_et, "secret1");
		a.findViewById(R.id.sure_bt).performClick();
		waitFor(a::isFinishing);
		// The nickname is the phone number with its middle four digits masked: "13912340003" gives
		// "139" + "****" + "0003".
		assertEquals("139****0003", UserHelper.getUser().getNickname());
		assertEquals(4, LightDBHelper.getLoginType(a));

		PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
		login.findViewById(R.id.forgetpw_tv).performClick();
		Intent forget = shadowOf(login).getNextStartedActivity();
		// The intent from the forgotten-password link is passed on, so the same registration
		// screen is built in its reset form.
		PhoneRegisteActivity reset = Robolectric.buildActivity(PhoneRegisteActivity.class, forget).setup().get();
		type(reset, R.id.phonenum_et, phone);
		reset.mGetCodeBt.performClick();
		awaitToast(reset.getString(R.string.send_code_success));
		type(reset, R.id.authcode_et, ShopApiServer.lastCode(phone));
		type(reset, R.id.pw_et, "secret2");
		reset.findViewById(R.id.sure_bt).performClick();
		waitFor(reset::isFinishing);
		assertEquals(reset.getString(R.string.change_pw_success), ShadowToast.getTextOfLatestToast());
		// A direct BBLogin request with the new password proves the reset reached the server; "0"
		// is the reply code the test expects for that login.
		assertEquals("0", new BBLogin(reset, phone, "secret2", BaoBaoWDApplication.deviceId).postConnect().getCode());
	}

	/** Signs a seed phone user in through the app's login screen. */
	static void logIn(String phone, String password) throws Exception {
		PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
		type(a, R.id.phonenum_et, phone);
		type(a, R.id.pw_et, password);
		a.findViewById(R.id.login_bt).performClick();
		waitFor(a::isFinishing);
	}

	@Test
	public void profileSavesNicknameAndGalleryAvatarAndPersonCentreShowsCoins() throws Exception {
		// Uses the same number and password that the registration test finds already taken.
		logIn("13800000001", "123456");
		StatusActivity a = Robolectric.buildActivity(StatusActivity.class).setup().get();
		a.findViewById(R.id.nickname_layout).performClick();
		Dialog edit = ShadowDialog.getLatestDialog();
		((EditText) edit.findViewById(R.id.edit_title)).setText("鱼妈");
		edit.findViewById(R.id.btn_ok).performClick();
		a.findViewById(R.id.avatar_layout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.item_popupwindows_Photo).performClick();
		Intent gallery = shadowOf(a).getNextStartedActivity();
		// Answering the gallery start with a content Uri makes the screen start a crop, whose
		// result carries an 8 by 8 bitmap under "data".
		shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
		Intent crop = shadowOf(a).getNextStartedActivity();
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		a.mSaveBt.performClick();
		waitFor(a::isFinishing);
		User me = UserHelper.getUser();
		// The user is fetched again from the server, so the checks cover what was saved there and
		// not only the local copy.
		User onServer = GsonHelper.gsonToObj(new GetUserInfo(me.getUid(), me.getToken(), 0).getConnect().getResult(), User.class);
		assertEquals("鱼妈", onServer.getNickname());
		assertTrue(onServer.getProfileImage().endsWith(".jpg"));
		assertEquals(onServer.getProfileImage(), me.getProfileImage());
		assertEquals(MainActivity.class.getName(), started(a));

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_person_layout).performClick();
		// The person tab fills its figures asynchronously, so the wait covers both of them before
		// the name and total are read.
		waitFor(() -> "800".equals(text(main, R.id.tv_income_inputed)) && "30".equals(text(main, R.id.tv_user_point_freeze)));
		assertEquals("鱼妈", text(main, R.id.tv_person_center_name));
		assertEquals("500", text(main, R.id.tv_user_point_total));
		// a schema upgrade keeps the stored user's coins
		SQLiteDatabase db = DBHelper.getInstance(main).getDatabase();
		// Calling onUpgrade by hand with the current version and the next one simulates a schema
		// upgrade; refreshUser then reloads the user from the upgraded tables.
		DBHelper.getInstance(main).onUpgrade(db, db.getVersion(), db.getVersion() + 1);
		UserHelper.refreshUser();
		assertEquals(Integer.valueOf(500), UserHelper.getUser().getYcoins());
		assertEquals(30, UserHelper.getUser().getFreezeYcoins());
		// an empty name from the person centre's dialog is refused: the user keeps the name
		main.findViewById(R.id.person_info_layout).performClick();
		Dialog rename = ShadowDialog.getLatestDialog();
		((EditText) rename.findViewById(R.id.edit_name)).setText("");
		rename.findViewById(R.id.set_nickname).performClick();
		// The expected toast is a string resource fetched by its raw id.
		awaitToast(main.getString(2131100171));
		assertEquals("鱼妈", UserHelper.getUser().getNickname());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void settingsShowUidStorePushCheckUpdateAndLogOutToGuest() throws Exception {
		// Read before logIn, while freshInstall's guest user is still current, so logout can be
		// checked against it.
		long guestUid = UserHelper.getUser().getUid();
		logIn("13800000002", "abcdef");
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("uid:10002", text(s, R.id.tv_uid));
		// The check compares against the value before the click, so it holds whichever state the
		// switch starts in.
		boolean push = LightDBHelper.getPushShare(s);
		s.findViewById(R.id.switch_push).performClick();
		assertEquals(!push, LightDBHelper.getPushShare(s));

		s.findViewById(R.id.layout_change_pw).performClick();
		assertEquals("phoneChangePw", shadowOf(s).getNextStartedActivity().getStringExtra("phoneOperate"));
		s.findViewById(R.id.layout_clause).performClick();
		Intent treaty = shadowOf(s).getNextStartedActivity();
		assertEquals(HtmlActivity.class.getName(), treaty.getComponent().getClassName());
		assertTrue(treaty.getStringExtra("url").endsWith("a=treaty"));

		// the stand-in's newest release is version 2: installed 1 is offered it and downloads it into the apps folder,
		// installed 2 is told it is the newest
		s.findViewById(R.id.layout_update).performClick();
		// Waits until the update dialog is showing and its view with that raw id exists, because
		// the version check answers asynchronously.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(2131427606) != null);
		assertEquals("1. 修复已知问题", ((TextView) ShadowDialog.getLatestDialog().findViewById(2131427606)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(2131427484).performClick();
		File apk = new File(FileHelper.getDownloadAppsPath(), "shop_2.apk");
		// The download is done only when the stored downloading flag is cleared and the file in
		// the apps folder is not empty.
		waitFor(() -> !LightDBHelper.getIsDownloadApk(s) && apk.length() > 0);
		// The install request is started from the application context with the downloaded file's
		// Uri.
		assertEquals(Uri.fromFile(apk), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
		// Raising the installed versionCode to 2 through the shadow package manager makes the
		// second check get the already-newest toast.
		shadowOf(s.getPackageManager()).getInternalMutablePackageInfo(s.getPackageName()).versionCode = 2;
		s.findViewById(R.id.layout_update).performClick();
		awaitToast(s.getString(2131099986));

		// Logout asks for confirmation first; its positive button finishes settings, restores the
		// same guest uid and clears the push flag.
		s.findViewById(R.id.layout_logout).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(s::isFinishing);
		assertEquals(guestUid, (long) UserHelper.getUser().getUid());
		assertTrue(UserHelper.isGusetUser(s));
		assertFalse(LightDBHelper.getPushShare(s));
	}

	@Test
	public void pageSharesToQQQzoneWeiboAndWeChat() throws Exception {
		// A login through the hub comes first so the page is shared with a signed-in user.
		LoginRegisterActivity hub = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
		hub.findViewById(R.id.weibologin_layout).performClick();
		waitFor(hub::isFinishing);
		HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, new Intent(hub, HtmlActivity.class)
				.putExtra("url", "http://www.shop.example/index.php?m=Mobile&a=treaty").putExtra("title", "条款")).setup().get();
		// Rows and toasts are read by the same index; the first two rows expect the same success
		// text.
		int[] rows = {R.id.share_qq_iv, R.id.share_qq_space_iv, R.id.share_sina_img};
		String[] toasts = {page.getString(R.string.gengduo_sharesuccess), page.getString(R.string.gengduo_sharesuccess),
				"分享成功，去你的新浪微博看看吧！"};
		for (int i = 0; i < rows.length; i++) {
			// Resetting toasts is needed because rows 0 and 1 share their text: without it, the
			// second wait would pass at once on the first row's toast.
			ShadowToast.reset();
			page.findViewById(R.id.base_fragmentactivity_title_tv1).performClick();
			// The share menu is taken as the latest popup the application recorded after the
			// title's click.
			PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			menu.getContentView().findViewById(rows[i]).performClick();
			awaitToast(toasts[i]);
			assertFalse(menu.isShowing());
		}
		int refreshes = 0;
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if ("refresh".equals(sent.getAction()) && sent.getByteExtra("refreshType", (byte) 0) == 31) {
				refreshes++;
			}
		}
		// Exactly two of the three shares must have sent the "refresh" broadcast with refreshType
		// 31.
		assertEquals(2, refreshes);
		assertTrue(page.bshareWeixin("条款", "内容", "http://www.shop.example/", true));
	}
}
