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
}
