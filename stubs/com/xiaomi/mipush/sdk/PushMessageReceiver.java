/*
 * Stand-in for the Xiaomi push SDK's receiver base, which can't be had here. Push reaches the app
 * as a broadcast (ACTION, to the receiver the manifest declares) carrying either a message
 * (KEY_MESSAGE) or a command result (KEY_COMMAND); each is handed to its callback.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
	public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
	public static final String KEY_MESSAGE = "key_message";
	public static final String KEY_COMMAND = "key_command";

	@Override
	public final void onReceive(Context context, Intent intent) {
		Object message = intent.getSerializableExtra(KEY_MESSAGE);
		Object command = intent.getSerializableExtra(KEY_COMMAND);
		if (message instanceof MiPushMessage) {
			onReceiveMessage(context, (MiPushMessage) message);
		}
		if (command instanceof MiPushCommandMessage) {
			onCommandResult(context, (MiPushCommandMessage) command);
		}
	}

	public void onReceiveMessage(Context context, MiPushMessage message) {
	}

	public void onCommandResult(Context context, MiPushCommandMessage message) {
	}
}
