package talmero.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talmero.baobaowd.data.WelcomePicture;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.UserStatusHelper;
import talmero.baobaowd.util.WelcomePictureHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

	@Test
	public void splashStoresServerPictureOpensMainAndItsLink() throws Exception {
		JudgeActivity judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), ScreensTest.nextStarted(judge).getComponent().getClassName());
		WelcomePicture stored = WelcomePictureHelper.getWelcomePicture(judge);
		assertEquals(3, stored.getSeqId().intValue());
		assertTrue(new File(stored.getLocalPath()).length() > 0);
		assertTrue(judge.findViewById(R.id.start_iv).hasOnClickListeners());
		assertNotNull(UserStatusHelper.getUserStatus(judge, UserHelper.getUser()));
		// the next start shows the stored picture at once: a tap opens its page (jump type 3)
		JudgeActivity again = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		again.findViewById(R.id.start_iv).performClick();
		Intent html = shadowOf(again).getNextStartedActivity();
		assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
		assertEquals(stored.getJumpValue(), html.getStringExtra("url"));
		assertTrue(again.isFinishing());
	}

	@Test
	public void splashDeletesAnExpiredPicture() throws Exception {
		WelcomePictureHelper.addWelcomePicture(BaoBaoWDApplication.context, new WelcomePicture(9, "u", "", 4, "http://x/"));
		BaoBaoWDApplication.channel = "oldchannel";
		JudgeActivity judge = Robolectric.buildActivity(JudgeActivity.class).setup().get();
		assertNotNull(ScreensTest.nextStarted(judge));
		assertNull(WelcomePictureHelper.getWelcomePicture(judge));
	}
}
