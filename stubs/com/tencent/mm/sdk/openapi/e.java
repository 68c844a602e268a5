// Stand-in for the WeChat SDK API com.tencent.mm.sdk.openapi.e (IWXAPI, obfuscated): registering
// succeeds and a well-formed share request to a registered app is reported as sent.
package com.tencent.mm.sdk.openapi;

public class e {
	private final String appId;
	private boolean registered;

	e(String appId) {
		this.appId = appId;
	}

	/** registerApp */
	public boolean a(String appId) {
		registered = this.appId == null || this.appId.equals(appId);
		return registered;
	}

	/** sendReq */
	public boolean a(BaseReq req) {
		return registered && req != null && req.checkArgs();
	}
}
