package talmero.shop.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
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
		for (int i = 0; i < 40 && (UserHelper.getGuestUser(service) == null
				|| UserHelper.getGuestUser(service).getUid() == 1000L); i++) {
			tick(service, i == 0 ? 0 : 100);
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
}
