/*
 * Stand-in for the Alibaba cloud channel (push) service, which can't be had here: init succeeds and
 * one account at a time is bound to this device.
 */
package com.alibaba.cchannel;

import android.content.Context;

import com.alibaba.cchannel.core.task.RunnableCallback;

public class CloudChannel {
	private static final CloudChannel INSTANCE = new CloudChannel();
	private String account;

	public static CloudChannel getInstance() {
		return INSTANCE;
	}

	public void init(Context context, RunnableCallback callback) {
		callback.onSuccess(null);
	}

	public void bindAccount(String account, RunnableCallback callback) {
		this.account = account;
		callback.onSuccess(account);
	}

	public void unbindAccount(String account, RunnableCallback callback) {
		if (!account.equals(this.account)) {
			callback.onFailed(new IllegalStateException(account + " is not bound"));
			return;
		}
		this.account = null;
		callback.onSuccess(account);
	}
}
