/*
 * Takes a fresh install from a placeholder user to a server-made guest, then checks the guest
 * prompt. A fake IMEI is set, the database is closed and the user reloaded, giving placeholder uid
 * 1000, and a birthday is put on it. The service's checkGuestUser step then replaces it with a
 * guest from the server. That guest must keep the birthday and be the stored guest user. Last, the
 * guest prompt on a settings screen must start login and close.
 */
package talmero.shop.service;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.DBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetUserInfo;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.LoginRegisterActivity;
import talmero.shop.activity.SettingActivity;
import talmero.shop.application.BaoBaoWDApplication;

@RunWith(RobolectricTestRunner.class)
public class GuestJobTest {

	@Test
	public void newInstallGetsServerGuestAndGuestActionsGoToLogin() throws Exception {
		// the phone's IMEI, which the application reads at start (Robolectric's phone has none)
		TelephonyManager phone = BaoBaoWDApplication.context.getSystemService(TelephonyManager.class);
		// The IMEI goes into both the shadow phone and the application's deviceId, because the
		// application read it at start, before the test could set it.
		shadowOf(phone).setDeviceId("860000000000011");
		BaoBaoWDApplication.deviceId = phone.getDeviceId();
		DBHelper.getInstance(BaoBaoWDApplication.context).closeDB();
		UserHelper.refreshUser();
		User placeholder = UserHelper.getUser();
		assertEquals(1000L, (long) placeholder.getUid());
		placeholder.setBabyBirthday("2015-03-01");
		UserHelper.setUser(placeholder);

		// the service's timer step, run at once
		Robolectric.buildService(BaoBaoWDService.class).create().get().checkGuestUser();
		// The guest arrives asynchronously, so the test waits until the uid is no longer 1000.
		waitFor(() -> UserHelper.getUser().getUid() != 1000L);
		User guest = UserHelper.getUser();
		assertTrue(UserHelper.isGusetUser(BaoBaoWDApplication.context));
		User onServer = GsonHelper.gsonToObj(new GetUserInfo(guest.getUid(), guest.getToken(), 0).getConnect().getResult(), User.class);
		assertEquals("2015-03-01", onServer.getBabyBirthday());
		assertEquals(guest.getUid(), UserHelper.getGuestUser(BaoBaoWDApplication.context).getUid());

		Activity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
		UserHelper.gusestUserGo(screen);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(2131427484).performClick();
		assertEquals(LoginRegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// Pressing the button must also dismiss the dialog.
		assertNotEquals(true, dialog.isShowing());
	}
}
