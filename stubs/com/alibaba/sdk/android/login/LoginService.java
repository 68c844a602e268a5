/*
 * Stand-in for the Alibaba (TAE) login service: one local session, logged out until a sign-in
 * sets it; the listener hears each change.
 */
package com.alibaba.sdk.android.login;

import com.alibaba.sdk.android.session.SessionListener;
import com.alibaba.sdk.android.session.model.Session;

public class LoginService {
	private final Session session = new Session();
	private SessionListener listener;

	public Session getSession() {
		return session;
	}

	public void setSessionListener(SessionListener listener) {
		this.listener = listener;
	}
}
