// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): accepts the events,
// page marks and error reports the app sends and records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId, String label) {
	}

	public static void onPageStart(String pageName) {
	}

	public static void onPageEnd(String pageName) {
	}

	public static void reportError(Context context, String error) {
	}
}
