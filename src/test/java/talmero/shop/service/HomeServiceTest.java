package talmero.shop.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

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

	/** Runs the service's timer tick, as its Timer does every 15 s, and waits for the threads it starts. */
	static void tick(BaoBaoWDService service, long waitMillis) throws InterruptedException {
		new BaoBaoWDTimerTask(service).run();
		Thread.sleep(waitMillis);
	}

	@Test
	public void tickReplacesPlaceholderGuestThenFetchesUnreadCounts() throws Exception {
		// the phone's id, which Robolectric's telephony service does not give
		BaoBaoWDApplication.deviceId = "860000000000001";
		UserHelper.refreshUser();
		assertEquals(1000L, UserHelper.getUser().getUid().longValue());
		BaoBaoWDService service = Robolectric.buildService(BaoBaoWDService.class).create().get();
		// the guest row is swapped by a worker thread: it may be missing for a moment
		for (int i = 0; i < 40; i++) {
			tick(service, i == 0 ? 0 : 100);
			User stored = UserHelper.getGuestUser(service);
			if (stored != null && stored.getUid() != 1000L) {
				break;
			}
		}
		User guest = UserHelper.getUser();
		assertNotEquals(1000L, guest.getUid().longValue());
		assertEquals(1, guest.getIsGuest().intValue());
		// with the main screen alive, the next tick stores the counts for this user and tells the main screen
		LightDBHelper.setIsMainActivityAlive(service, true);
		tick(service, 0);
		assertEquals(2, LightDBHelper.getSystemMsgCount(service));
		assertEquals(0, LightDBHelper.getFanliCount(service));
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals((byte) 8, sent.get(sent.size() - 1).getByteExtra("refreshType", (byte) 0));
	}

	@Test
	public void tickBindsTheSignedInTaobaoAccountOfAUserAndTheGuardRestartsTheService() throws Exception {
		User user = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, "13800000001", "123456", "860000000000002")
				.postConnect().getResult(), User.class);
		UserHelper.setUser(user);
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
			tick(service, 300);
			assertFalse(LightDBHelper.getIsBind(service));
			AlibabaSDK.getService(LoginService.class).getSession().login("tb2001", "淘宝用户", "http://img.example/a.png");
			tick(service, 0);
			for (int i = 0; i < 40 && !LightDBHelper.getIsBind(service); i++) {
				Thread.sleep(100);
			}
			assertTrue(LightDBHelper.getIsBind(service));
			// that Taobao account is taken: another user on this phone is refused
			LightDBHelper.setIsBind(service, false);
			UserHelper.setUser(GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, "13800000002", "abcdef",
					"860000000000002").postConnect().getResult(), User.class));
			tick(service, 1000);
			assertFalse(LightDBHelper.getIsBind(service));
		} finally {
			UserHelper.logoutUser();
		}
	}
}
