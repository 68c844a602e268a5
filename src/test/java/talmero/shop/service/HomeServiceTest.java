package talmero.shop.service;

import static talmero.shop.TestLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.application.BaoBaoWDApplication;

@RunWith(RobolectricTestRunner.class)
public class HomeServiceTest {

	/** Runs the service's timer tick, as its Timer does every 15 s. */
	static void tick(BaoBaoWDService service) {
		new BaoBaoWDTimerTask(service).run();
	}

	/** Logs a seed user in through the app's request and makes it the app's user. */
	static void logIn(String phone, String password) {
		UserHelper.setUser(GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, phone, password, "860000000000002")
				.postConnect().getResult(), User.class));
	}

	/** Whether a Taobao bind a tick started is still running. */
	static boolean binding() {
		return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getClass().getSimpleName().contains("TaoBao"));
	}

	@Test
	public void tickFetchesTheUnreadCountsForTheMainScreen() throws Exception {
		logIn("13800000001", "123456");
		try {
			BaoBaoWDService service = Robolectric.buildService(BaoBaoWDService.class).create().get();
			// with the main screen alive, a tick stores the counts for this user and tells the main screen
			LightDBHelper.setIsMainActivityAlive(service, true);
			tick(service);
			assertEquals(2, LightDBHelper.getSystemMsgCount(service));
			assertEquals(1, LightDBHelper.getFanliCount(service));
			assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
					.anyMatch(sent -> sent.getByteExtra("refreshType", (byte) 0) == 8));
		} finally {
			UserHelper.logoutUser();
		}
	}

	@Test
	public void tickBindsTheSignedInTaobaoAccountOfAUserAndTheGuardRestartsTheService() throws Exception {
		logIn("13800000001", "123456");
		try {
			BaoBaoWDService service = Robolectric.buildService(BaoBaoWDService.class).create().get();
			// the service starts its guard, whose timer task starts the service again
			Intent guard = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			assertEquals(GuardService.class.getName(), guard.getComponent().getClassName());
			GuardService guardService = Robolectric.buildService(GuardService.class).create().get();
			new GuardTimerTask(guardService).run();
			assertEquals(BaoBaoWDService.class.getName(),
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
			// no Taobao session yet: nothing to bind
			tick(service);
			waitFor(() -> !binding());
			assertFalse(LightDBHelper.getIsBind(service));
			AlibabaSDK.getService(LoginService.class).getSession().login("tb2001", "淘宝用户", "http://img.example/a.png");
			tick(service);
			waitFor(() -> LightDBHelper.getIsBind(service));
			// that Taobao account is taken: another user on this phone is refused
			LightDBHelper.setIsBind(service, false);
			logIn("13800000002", "abcdef");
			tick(service);
			waitFor(() -> !binding());
			assertFalse(LightDBHelper.getIsBind(service));
		} finally {
			UserHelper.logoutUser();
		}
	}
}
