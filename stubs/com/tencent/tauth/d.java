// Stand-in for the Tencent Open SDK (QQ) error under its obfuscated name com.tencent.tauth.d (UiError).
package com.tencent.tauth;

public class d extends UiError {
	public d(int errorCode, String errorMessage, String errorDetail) {
		super(errorCode, errorMessage, errorDetail);
	}
}
