// Stand-in for the Tencent Open SDK (QQ) entry class com.tencent.tauth.c (Tencent, obfuscated): sign-in
// answers at once with the one local QQ account; shares to QQ and Qzone are reported as done.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class c {
	/** the one local QQ account */
	public static final String LOCAL_OPENID = "LOCALQQOPENID00000000000000000001";
	static final String LOCAL_TOKEN = "LOCALQQACCESSTOKEN0001";
	static final long LOCAL_EXPIRES_IN = 7776000L;

	private final QQToken token;

	private c(String appId) {
		token = new QQToken(appId);
	}

	/** createInstance */
	public static c a(String appId, Context context) {
		return new c(appId);
	}

	/** setAccessToken */
	public void a(String accessToken, String expiresIn) {
		token.accessToken = accessToken;
		long expires = 0;
		try {
			expires = Long.parseLong(expiresIn);
		} catch (NumberFormatException e) {
		}
		token.expiresAt = expires > 0 ? System.currentTimeMillis() + expires * 1000 : 0;
	}

	/** setOpenId */
	public void a(String openId) {
		token.openId = openId;
	}

	/** logout */
	public void a() {
		token.accessToken = null;
		token.openId = null;
		token.expiresAt = 0;
	}

	/** isSessionValid */
	public boolean b() {
		return !TextUtils.isEmpty(token.accessToken) && !TextUtils.isEmpty(token.openId)
				&& token.expiresAt > System.currentTimeMillis();
	}

	/** getQQToken */
	public QQToken c() {
		return token;
	}

	/** login: the local account signs in and the listener hears its token */
	public int a(Activity activity, String scope, b listener) {
		try {
			JSONObject response = new JSONObject();
			response.put("ret", 0);
			response.put("openid", LOCAL_OPENID);
			response.put("access_token", LOCAL_TOKEN);
			response.put("expires_in", String.valueOf(LOCAL_EXPIRES_IN));
			response.put("pay_token", "");
			a(LOCAL_TOKEN, String.valueOf(LOCAL_EXPIRES_IN));
			a(LOCAL_OPENID);
			listener.onComplete(response);
		} catch (JSONException e) {
			listener.onError(new d(-1, e.getMessage(), null));
		}
		return 0;
	}

	/** shareToQQ */
	public void a(Activity activity, Bundle params, b listener) {
		listener.onComplete(shareResult(params));
	}

	/** shareToQQ */
	public void a(Activity activity, Bundle params, IUiListener listener) {
		listener.onComplete(shareResult(params));
	}

	/** shareToQzone */
	public void b(Activity activity, Bundle params, b listener) {
		listener.onComplete(shareResult(params));
	}

	/** shareToQzone */
	public void b(Activity activity, Bundle params, IUiListener listener) {
		listener.onComplete(shareResult(params));
	}

	private static JSONObject shareResult(Bundle params) {
		JSONObject result = new JSONObject();
		try {
			result.put("ret", 0);
			result.put("targetUrl", params.getString("targetUrl"));
		} catch (JSONException e) {
		}
		return result;
	}
}
