/* Stand-in for the older TAE SDK's (1.x) session: a view of the local account's login state. */
package com.taobao.tae.sdk.model;

public class Session {
	private final com.alibaba.sdk.android.session.model.Session session;

	public Session(com.alibaba.sdk.android.session.model.Session session) {
		this.session = session;
	}

	public boolean isLogin() {
		return session.isLogin();
	}

	public String getUserId() {
		return session.getUserId();
	}

	public User getUser() {
		User user = new User();
		user.avatarUrl = session.getUser().avatarUrl;
		user.nick = session.getUser().nick;
		return user;
	}
}
