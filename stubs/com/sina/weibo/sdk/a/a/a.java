// Stand-in for the Sina Weibo SDK single sign-on handler com.sina.weibo.sdk.a.a.a (SsoHandler,
// obfuscated): authorising signs in the one local Weibo account at once.
package com.sina.weibo.sdk.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.a.a_2;
import com.sina.weibo.sdk.a.c;

public class a {
	/** the one local Weibo account */
	public static final String LOCAL_UID = "5000000001";

	public a(Activity activity, a_2 auth) {
	}

	/** authorize */
	public void a(c listener) {
		Bundle values = new Bundle();
		values.putString("uid", LOCAL_UID);
		values.putString("access_token", "LOCALWEIBOTOKEN" + LOCAL_UID);
		values.putString("refresh_token", "");
		values.putString("expires_in", "157679999");
		listener.a(values);
	}

	/** authorizeCallBack: the local sign-in has already answered, so nothing is pending */
	public void a(int requestCode, int resultCode, Intent data) {
	}
}
