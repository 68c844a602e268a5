// Stand-in for the Sina Weibo SDK access token com.sina.weibo.sdk.a.b (Oauth2AccessToken, obfuscated).
package com.sina.weibo.sdk.a;

import android.os.Bundle;
import android.text.TextUtils;

public class b {
	private String uid = "";
	private String token = "";
	private String refreshToken = "";
	private long expiresTime;

	/** parseAccessToken */
	public static b a(Bundle bundle) {
		b token = new b();
		if (bundle != null) {
			token.a(bundle.getString("uid", ""));
			token.b(bundle.getString("access_token", ""));
			token.c(bundle.getString("refresh_token", ""));
			String expiresIn = bundle.getString("expires_in");
			if (!TextUtils.isEmpty(expiresIn)) {
				token.a(System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000);
			}
		}
		return token;
	}

	/** isSessionValid */
	public boolean a() {
		return !TextUtils.isEmpty(token) && expiresTime > System.currentTimeMillis();
	}

	/** getUid */
	public String b() {
		return uid;
	}

	/** getToken */
	public String c() {
		return token;
	}

	/** getRefreshToken */
	public String d() {
		return refreshToken;
	}

	/** getExpiresTime */
	public long e() {
		return expiresTime;
	}

	/** setUid */
	public void a(String uid) {
		this.uid = uid;
	}

	/** setToken */
	public void b(String token) {
		this.token = token;
	}

	/** setRefreshToken */
	public void c(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	/** setExpiresTime */
	public void a(long expiresTime) {
		this.expiresTime = expiresTime;
	}
}
