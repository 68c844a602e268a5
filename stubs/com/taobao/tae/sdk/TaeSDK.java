/*
 * Stand-in for the older TAE SDK (1.x) entry point: its session is the same one local Taobao
 * account that the Alibaba SDK stand-in's LoginService signs in.
 */
package com.taobao.tae.sdk;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.taobao.tae.sdk.model.Session;

public class TaeSDK {
	public static Session getSession() {
		return new Session(AlibabaSDK.getService(LoginService.class).getSession());
	}
}
