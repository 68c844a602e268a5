// Stand-in for the obfuscated Umeng analytics entry class com.umeng.analytics.a_2 (page start/end,
// session resume/pause, events, event durations): accepts every call and records nothing.
package com.umeng.analytics;

import android.content.Context;

public class a_2 {

	/** page start (onResume) */
	public static void a(String pageName) {
	}

	/** page end (onPause) */
	public static void b(String pageName) {
	}

	/** session pause (onPause) */
	public static void a(Context context) {
	}

	/** session resume (onResume) */
	public static void b(Context context) {
	}

	/** event without label */
	public static void a(Context context, String eventId) {
	}

	/** event with label */
	public static void a(Context context, String eventId, String label) {
	}

	/** event duration start */
	public static void b(Context context, String eventId) {
	}

	/** event duration end */
	public static void c(Context context, String eventId) {
	}

	/** setting called once at start-up */
	public static void b() {
	}
}
