// Stand-in for the Sina Weibo SDK users API com.sina.weibo.sdk.openapi.d (UsersAPI, obfuscated):
// shows the profile of the one local Weibo account.
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.a.b;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.g;

import org.json.JSONException;
import org.json.JSONObject;

public class d {
	private final b token;

	public d(Context context, String appKey, b token) {
		this.token = token;
	}

	/** show(uid) */
	public void a(long uid, g listener) {
		if (token == null || !token.a() || !String.valueOf(uid).equals(token.b())) {
			listener.a(new WeiboException("invalid access token"));
			return;
		}
		try {
			JSONObject user = new JSONObject();
			user.put("id", uid);
			user.put("idstr", String.valueOf(uid));
			user.put("screen_name", "微博用户");
			user.put("name", "微博用户");
			user.put("gender", "f");
			user.put("profile_image_url", "");
			user.put("avatar_large", "");
			listener.a(user.toString());
		} catch (JSONException e) {
			listener.a(new WeiboException(e.getMessage()));
		}
	}
}
