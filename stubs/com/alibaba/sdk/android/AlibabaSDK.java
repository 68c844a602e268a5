/*
 * Stand-in for the Alibaba (TAE) SDK entry point, which can't be had here: init always succeeds,
 * on the main looper, and each service is one local object.
 */
package com.alibaba.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.trade.TradeService;

public class AlibabaSDK {
	private static final LoginService LOGIN = new LoginService();
	private static final TradeService TRADE = new TradeService();

	public static void asyncInit(Context context, final InitResultCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onSuccess();
			}
		});
	}

	@SuppressWarnings("unchecked")
	public static <T> T getService(Class<T> type) {
		return type == LoginService.class ? (T) LOGIN : type == TradeService.class ? (T) TRADE : null;
	}
}
