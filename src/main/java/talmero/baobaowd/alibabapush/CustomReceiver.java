/*
 * Receives push callbacks from the Alibaba push channel. Notifications are only logged along with
 * their extra key/value pairs. Custom messages are decoded as UTF-8 text and handed to
 * ReceiveHelper.receiveMessage. The open, remove and channel-status callbacks do nothing.
 */
package talmero.baobaowd.alibabapush;

import android.content.Context;
import android.util.Log;

import com.alibaba.cchannel.push.receiver.CPushMessage;
import com.alibaba.cchannel.push.receiver.CPushMessageReceiver;
import com.alibaba.cchannel.push.receiver.ChannelStatus;

import talmero.shop.service.ReceiveHelper;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CustomReceiver extends CPushMessageReceiver {
	public static final String REC_TAG = "receiver";

	@Override
	protected void onNotification(Context context, String title, String content,
			Map<String, String> extraMap) {

		// extraMap is null when a notification carries no custom parameters; otherwise each entry
		// is logged.
		if (extraMap != null) {
			for (Map.Entry<String, String> entry : extraMap.entrySet()) {
				Log.d(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
			}
		} else {
			Log.d(REC_TAG, "@收到通知 && 自定义消息为空");
		}

		Log.d(REC_TAG, "收到一条推送通知 ： " + title);
	}

	@Override
	protected void onMessage(Context context, CPushMessage cPushMessage) {
		try {
			// The payload bytes are decoded twice, once for the log and once for the handler. The
			// checked charset exception is caught and only logged, and the handler is then not
			// called.
			Log.d(REC_TAG, "收到一条推送消息  title： " + cPushMessage.getTitle() + ", content: " + new String(cPushMessage.getContent(),"UTF-8"));
			ReceiveHelper.receiveMessage(context, new String(cPushMessage.getContent(),"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			Log.d(REC_TAG, e.toString());
		}
	}

	@Override
	protected void onNotificationOpened(Context context, String title, String summary,
			String extraMap) {
	}

	@Override
	protected void onNotificationRemoved(Context context, long messageId) {
	}

	@Override
	protected void onChannelStatusChanged(Context context, ChannelStatus status) {
	}
}
