package talmero.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import talmero.baobaowd.data.Message;
import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

@RunWith(RobolectricTestRunner.class)
public class MessagesPushTest {

	/** Signs in the seed user 10001 as the app's current user. */
	static User login() {
		User user = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, "13800000001", "123456",
				BaoBaoWDApplication.deviceId).postConnect().getResult(), User.class);
		UserHelper.setUser(user);
		return user;
	}

	/** Runs the main looper in real time until the condition holds (worker threads post back to it). */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		for (int wait = 0; wait < 100 && !done.getAsBoolean(); wait++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void messageCenterListsLoadsMoreClearsCountAndMsgCenterOpensIt() throws Exception {
		login();
		LightDBHelper.setSystemMsgCount(BaoBaoWDApplication.context, 3);
		MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
		HeaderViewListAdapter list = (HeaderViewListAdapter) center.mListView.getAdapter();
		ListAdapter messages = list.getWrappedAdapter();
		waitUntil(() -> messages.getCount() == 20);
		// newest first; the two messages to user 10001 are among the 22
		assertEquals("您的反馈已收到，谢谢", ((Message) messages.getItem(0)).getContentObject());
		assertEquals(0, LightDBHelper.getSystemMsgCount(center));
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> "refresh".equals(i.getAction()) && i.getByteExtra("refreshType", (byte) 0) == 8));

		// the footer's "load more" continues below the last seqId; the short page ends loading
		ViewGroup footer = (ViewGroup) list.getView(list.getCount() - 1, null, center.mListView);
		footer.getChildAt(0).performClick();
		waitUntil(() -> messages.getCount() == 22);
		assertEquals("欢迎来到宝宝商城，每天签到可领柚币", ((Message) messages.getItem(21)).getContentObject());
		assertEquals(center.getString(R.string.xlistview_no_more), ((TextView) footer.getChildAt(0)).getText());

		MsgCenterActivity msgCenter = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
		assertEquals("小鱼妈妈", ((TextView) msgCenter.findViewById(R.id.username_tv)).getText().toString());
		msgCenter.findViewById(R.id.system_msg_layout).performClick();
		Intent next = shadowOf(msgCenter).getNextStartedActivity();
		assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("MessageType", -1));
	}
}
