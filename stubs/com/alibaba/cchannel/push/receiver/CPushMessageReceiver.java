/*
 * Stand-in for the Alibaba cloud channel push receiver base, which can't be had here. A push
 * message reaches the app as a broadcast (ACTION, to the receiver the manifest declares) with the
 * extras EXTRA_TITLE (String) and EXTRA_CONTENT (byte[]); it is handed to onMessage.
 */
package com.alibaba.cchannel.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public abstract class CPushMessageReceiver extends BroadcastReceiver {
	public static final String ACTION = "com.alibaba.cchannel.push.RECEIVE_MESSAGE";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_CONTENT = "content";

	@Override
	public final void onReceive(Context context, Intent intent) {
		byte[] content = intent.getByteArrayExtra(EXTRA_CONTENT);
		if (content != null) {
			onMessage(context, new CPushMessage(intent.getStringExtra(EXTRA_TITLE), content));
		}
	}

	protected abstract void onNotification(Context context, String title, String content, Map<String, String> extraMap);

	protected abstract void onMessage(Context context, CPushMessage message);

	protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

	protected abstract void onNotificationRemoved(Context context, long messageId);

	protected abstract void onChannelStatusChanged(Context context, ChannelStatus status);
}
