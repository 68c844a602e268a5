/*
 * Stand-in for the Alibaba cloud channel push message, which can't be had here: a title and the
 * payload bytes.
 */
package com.alibaba.cchannel.push.receiver;

public class CPushMessage {
	private final String title;
	private final byte[] content;

	public CPushMessage(String title, byte[] content) {
		this.title = title;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public byte[] getContent() {
		return content;
	}
}
