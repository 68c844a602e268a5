/*
 * Stand-in for the Alibaba media (wantu) SDK's failure reason.
 */
package com.alibaba.sdk.android.media.utils;

public class FailReason {
	private final int code;
	private final String message;

	public FailReason(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
