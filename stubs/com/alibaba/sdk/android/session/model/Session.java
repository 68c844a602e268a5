/* Stand-in for the Alibaba (TAE) SDK's session: the local account's login state. */
package com.alibaba.sdk.android.session.model;

public class Session {
	private final User user = new User();
	private String userId;
	private long loginTime;

	public boolean isLogin() {
		return userId != null;
	}

	public String getUserId() {
		return userId;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public User getUser() {
		return user;
	}

	/** Signs the local account in (the login page of the stand-in LoginService). */
	public void login(String userId, String nick, String avatarUrl) {
		this.userId = userId;
		this.loginTime = System.currentTimeMillis();
		user.nick = nick;
		user.avatarUrl = avatarUrl;
	}
}
