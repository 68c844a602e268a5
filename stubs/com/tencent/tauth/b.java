// Stand-in for the Tencent Open SDK (QQ) result listener under its obfuscated name com.tencent.tauth.b
// (IUiListener of the obfuscated SDK build).
package com.tencent.tauth;

public interface b {
	void onComplete(Object response);

	void onError(d e);

	void onCancel();
}
