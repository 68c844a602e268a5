// Stand-in for the WeChat SDK factory com.tencent.mm.sdk.openapi.o (WXAPIFactory, obfuscated).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class o {
	/** createWXAPI */
	public static e a(Context context, String appId) {
		return new e(appId);
	}
}
