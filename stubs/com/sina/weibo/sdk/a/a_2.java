// Stand-in for the Sina Weibo SDK auth settings com.sina.weibo.sdk.a.a_2 (WeiboAuth, obfuscated).
package com.sina.weibo.sdk.a;

import android.content.Context;

public class a_2 {
	final String appKey;
	final String redirectUrl;
	final String scope;

	public a_2(Context context, String appKey, String redirectUrl, String scope) {
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
		this.scope = scope;
	}

	public String getAppKey() {
		return appKey;
	}
}
