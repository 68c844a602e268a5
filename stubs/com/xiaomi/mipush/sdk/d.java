/*
 * Stand-in for the Xiaomi push client (MiPushClient, obfuscated as d), which can't be had here.
 * There is no push server: each command succeeds at once, and its result is delivered to the
 * app's PushMessageReceiver the way the SDK delivers it, as a broadcast to the app's package.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

public class d {
	/** COMMAND_SUBSCRIBE_TOPIC */
	public static final String a_3 = "subscribe-topic";
	/** COMMAND_UNSUBSCRIBE_TOPIC */
	public static final String b = "unsubscribe-topic";

	/** registerPush: answers with a registration id. */
	public static void a(Context context, String appId, String appKey) {
		command(context, "register", "regid_" + appId + "_" + context.getPackageName());
	}

	/** unregisterPush */
	public static void e(Context context) {
	}

	/** resumePush */
	public static void d(Context context) {
	}

	/** pausePush */
	public static void b(Context context) {
	}

	/** setAlias */
	public static void e(Context context, String alias) {
		command(context, "set-alias", alias);
	}

	/** subscribe */
	public static void f(Context context, String topic) {
		command(context, a_3, topic);
	}

	/** unsetAlias */
	public static void g(Context context, String alias) {
		command(context, "unset-alias", alias);
	}

	/** unsubscribe */
	public static void h(Context context, String topic) {
		command(context, b, topic);
	}

	private static void command(Context context, String command, String argument) {
		MiPushCommandMessage message = new MiPushCommandMessage();
		message.setCommand(command);
		message.setCommandArguments(new ArrayList<String>(Collections.singletonList(argument)));
		Intent intent = new Intent(PushMessageReceiver.ACTION);
		intent.setPackage(context.getPackageName());
		intent.putExtra(PushMessageReceiver.KEY_COMMAND, message);
		context.sendBroadcast(intent);
	}
}
