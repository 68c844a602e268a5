/*
 * Stand-in for the older TAE SDK's (1.x) activity-result relay. The stand-in SDK opens no
 * activity of its own for a result, so a result handed on here has no page to reach.
 */
package com.taobao.tae.sdk.callback;

import android.content.Intent;

public class CallbackContext {
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
