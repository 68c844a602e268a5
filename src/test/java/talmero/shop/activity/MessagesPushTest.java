/*
 * Robolectric tests for the message centre and for push notifications. This class also provides
 * `login` and `waitUntil`, which `ImagesTest` uses too. `login` signs in the seed account through
 * `BBLogin` and makes it the current user; `waitUntil` runs the main looper in real time until a
 * condition holds. The push test registers the alias and topics, then feeds messages through the
 * broadcast actions of the two push receivers. `notified` takes the single notification each
 * message posts and clears the shade, and the test checks which activity that notification's tap
 * opens for each message type.
 */
package talmero.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;
import java.util.function.BooleanSupplier;

import com.alibaba.cchannel.push.receiver.CPushMessageReceiver;
import com.google.gson.JsonObject;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import talmero.baobaowd.data.Message;
import talmero.baobaowd.data.User;
import talmero.baobaowd.data.XiaoMiPushData;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.BBLogin;
import talmero.baobaowd.util.NotificationHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.xiaomipush.RegisterPushHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

@RunWith(RobolectricTestRunner.class)
public class MessagesPushTest {

	/** Signs in the seed user 10001 as the app's current user. */
	static User login() {
		// The server's login result is JSON that Gson turns into a `User` carrying its uid and
		// token.
		User user = GsonHelper.gsonToObj(new BBLogin(BaoBaoWDApplication.context, "13800000001", "123456",
				BaoBaoWDApplication.deviceId).postConnect().getResult(), User.class);
		UserHelper.setUser(user);
		return user;
	}

	/** Runs the main looper in real time until the condition holds (worker threads post back to it). */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of a 50 ms sleep plus 100 ms of looper time, about five seconds of
		// wall time. The final assert fails the test if the condition still does not hold.
		for (int wait = 0; wait < 100 && !done.getAsBoolean(); wait++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void messageCenterListsLoadsMoreClearsCountAndMsgCenterOpensIt() throws Exception {
		login();
		// A count of 3 is stored before the centre opens; opening it must reset the count to 0.
		LightDBHelper.setSystemMsgCount(BaoBaoWDApplication.context, 3);
		MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
		// The list view wraps its adapter with header and footer rows; the wrapped adapter holds
		// only the messages.
		HeaderViewListAdapter list = (HeaderViewListAdapter) center.mListView.getAdapter();
		ListAdapter messages = list.getWrappedAdapter();
		// The first page holds 20 of the 22 messages.
		waitUntil(() -> messages.getCount() == 20);
		// newest first; the two messages to user 10001 are among the 22
		assertEquals("您的反馈已收到，谢谢", ((Message) messages.getItem(0)).getContentObject());
		assertEquals(0, LightDBHelper.getSystemMsgCount(center));
		// Clearing the count also sends the refresh broadcast with type 8, so the main badge
		// recounts.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> "refresh".equals(i.getAction()) && i.getByteExtra("refreshType", (byte) 0) == 8));

		// the footer's "load more" continues below the last seqId; the short page ends loading
		ViewGroup footer = (ViewGroup) list.getView(list.getCount() - 1, null, center.mListView);
		footer.getChildAt(0).performClick();
		// The second page brings the remaining 2. Being shorter than a full page, it switches the
		// footer text to "no more".
		waitUntil(() -> messages.getCount() == 22);
		assertEquals("欢迎来到宝宝商城，每天签到可领柚币", ((Message) messages.getItem(21)).getContentObject());
		assertEquals(center.getString(R.string.xlistview_no_more), ((TextView) footer.getChildAt(0)).getText());

		MsgCenterActivity msgCenter = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
		// The message hub shows the signed-in user's name.
		assertEquals("小鱼妈妈", ((TextView) msgCenter.findViewById(R.id.username_tv)).getText().toString());
		msgCenter.findViewById(R.id.system_msg_layout).performClick();
		Intent next = shadowOf(msgCenter).getNextStartedActivity();
		assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
		// The system-message row opens the message centre with `MessageType` 3.
		assertEquals(3, next.getIntExtra("MessageType", -1));
	}

	/** The one notification posted since the last call: its tap intent, after clearing the shade. */
	static PendingIntent notified() {
		NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		List<Notification> all = shadowOf(nm).getAllNotifications();
		// Exactly one notification must have been posted since the last `cancelAll`.
		assertEquals(1, all.size());
		assertNotNull(nm.getNotificationChannel(all.get(0).getChannelId())); // a device drops it without its channel
		// Clearing here lets the next call count only the next message's notification.
		nm.cancelAll();
		return all.get(0).contentIntent;
	}

	static String push(int type, String content) {
		JsonObject m = new JsonObject();
		m.addProperty("messageType", type);
		m.addProperty("timestamp", System.currentTimeMillis());
		// Single quotes become double quotes so the cases can be written without escaping.
		// `contentObject` stays a string holding the JSON, not a nested object.
		m.addProperty("contentObject", content.replace('\'', '"'));
		return m.toString();
	}

	@Test
	public void pushRegistersAndEachMessageNotifiesTheScreenOfItsType() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Registering for user 10001 must leave two records, the first being the alias
		// "fanli_10001".
		RegisterPushHelper.registerAliasAndTopics(app, login());
		ShadowLooper.idleMainLooper();
		List<XiaoMiPushData> records = RegisterPushHelper.getXiaoMiPushDataList(app);
		assertEquals(2, records.size());
		assertEquals("fanli_10001", records.get(0).getName());
		for (XiaoMiPushData record : records) {
			// Every record must reach status 2.
			assertEquals(2, record.getStatus());
		}
		LightDBHelper.setPushShare(app, true);
		// NotificationHelper keeps the first manager it gets; each test has a new application
		Field cached = NotificationHelper.class.getDeclaredField("mNotificationManager");
		cached.setAccessible(true);
		cached.set(null, null);

		// Xiaomi: Base64 of the gzipped message
		ByteArrayOutputStream zipped = new ByteArrayOutputStream();
		try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
			gz.write(push(105, "{'title':'新回复','topicId':'t9','content':'有人回复了你'}").getBytes(StandardCharsets.UTF_8));
		}
		MiPushMessage mi = new MiPushMessage();
		mi.setContent(Base64.getEncoder().encodeToString(zipped.toByteArray()));
		app.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(app.getPackageName())
				.putExtra(PushMessageReceiver.KEY_MESSAGE, mi));
		ShadowLooper.idleMainLooper();
		// Type 105 with a `topicId` opens the topic page for "t9".
		Intent topic = shadowOf(notified()).getSavedIntent();
		assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
		assertEquals("t9", topic.getStringExtra("topicId"));

		// cloud channel: the message's UTF-8 bytes
		Object[][] cases = {
				{20, "{'title':'推荐','jsonContent':{'title':'童车','tbItemId':'88','taobaoPid':'p','isTk':1,'itemType':1}}", ShowTaeDetailActivity.class},
				{23, "{'title':'专题','content':'母婴','jsonContent':{'cateId':7}}", ShopSpecialTopicDetailActivity.class},
				{126, "{'title':'秒杀','content':'开始了'}", MiaoshaActivity.class},
				{121, "订单已确认", OrderRecordActivity.class},
				{127, "商城订单", MallOrderRecordActivity.class},
				{122, "返利到账", RecordActivity.class},
				{124, "记得签到", TaskActivity.class},
				{21, "{'title':'活动','content':'点开看','jsonContent':{'url':'http://m.shop.example/a','pageTitle':'活动页'}}", HtmlActivity.class},
				{125, "系统通知", MessageCenterActivity.class}};
		for (Object[] c : cases) {
			app.sendBroadcast(new Intent(CPushMessageReceiver.ACTION).setPackage(app.getPackageName()).putExtra(
					CPushMessageReceiver.EXTRA_CONTENT, push((Integer) c[0], (String) c[1]).getBytes(StandardCharsets.UTF_8)));
			ShadowLooper.idleMainLooper();
			PendingIntent tap = notified();
			Intent opened = shadowOf(tap).getSavedIntent();
			// Goods messages get a broadcast `PendingIntent`. Sending it and idling delivers it,
			// and the receiver starts the item page with `tbItemId` "88".
			if (shadowOf(tap).isBroadcast()) {
				// goods: the tap is a broadcast to TaeReceiver, which opens the item (named for the app: a device delivers no implicit one)
				assertEquals(app.getPackageName(), opened.getPackage());
				tap.send();
				ShadowLooper.idleMainLooper();
				opened = shadowOf(app).getNextStartedActivity();
				assertEquals("88", opened.getStringExtra("tbItemId"));
			}
			// The message type is the assertion's message, so a failure names its case.
			assertEquals(c[0] + "", ((Class<?>) c[2]).getName(), opened.getComponent().getClassName());
		}
	}
}
