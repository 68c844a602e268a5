// Stand-in for the Sina Weibo SDK statuses API com.sina.weibo.sdk.openapi.c (StatusesAPI, obfuscated):
// a post with a picture by a signed-in account is reported as published.
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.a.b;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.g;

import org.json.JSONException;
import org.json.JSONObject;

public class c {
	private final b token;

	public c(Context context, String appKey, b token) {
		this.token = token;
	}

	/** upload(content, bitmap) */
	public void a(String content, Bitmap bitmap, g listener) {
		if (token == null || !token.a()) {
			listener.a(new WeiboException("invalid access token"));
			return;
		}
		try {
			JSONObject status = new JSONObject();
			status.put("id", System.currentTimeMillis());
			status.put("text", content);
			listener.a(status.toString());
		} catch (JSONException e) {
			listener.a(new WeiboException(e.getMessage()));
		}
	}
}
