// Stand-in for the Tencent Open SDK (QQ) session token com.tencent.connect.auth.QQToken, as
// com.tencent.tauth.c.c() returns it.
package com.tencent.connect.auth;

public class QQToken {
	public final String appId;
	public String accessToken;
	public String openId;
	public long expiresAt;

	public QQToken(String appId) {
		this.appId = appId;
	}

	/** getOpenId */
	public String d() {
		return openId;
	}
}
