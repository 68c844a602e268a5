/*
 * Stand-in for the Alibaba (TAE) login service: one local session, logged out until a sign-in
 * sets it; the listener hears each change. The login page signs in the one local Taobao account.
 */
package com.alibaba.sdk.android.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.login.callback.LoginCallback;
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

	public void showLogin(Activity activity, final LoginCallback callback) {
		session.login("local-taobao-user", "taobao_local", "");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onStateChanged(session);
				}
				callback.onSuccess(session);
			}
		});
	}
}
