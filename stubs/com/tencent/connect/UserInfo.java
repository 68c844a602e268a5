// Stand-in for the Tencent Open SDK (QQ) user-info API com.tencent.connect.UserInfo: answers with the
// profile of the one local QQ account when the token is that account's.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.tencent.tauth.c;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
	private final QQToken token;

	public UserInfo(Context context, QQToken token) {
		this.token = token;
	}

	public void getUserInfo(IUiListener listener) {
		if (!c.LOCAL_OPENID.equals(token.openId)) {
			listener.onError(new UiError(100030, "token invalid", null));
			return;
		}
		try {
			JSONObject info = new JSONObject();
			info.put("ret", 0);
			info.put("msg", "");
			info.put("nickname", "QQ用户");
			info.put("gender", "女");
			info.put("figureurl_qq_1", "");
			info.put("figureurl_qq_2", "");
			listener.onComplete(info);
		} catch (JSONException e) {
			listener.onError(new UiError(-1, e.getMessage(), null));
		}
	}
}
