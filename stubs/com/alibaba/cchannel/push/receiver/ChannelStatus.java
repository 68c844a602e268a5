/*
 * Stand-in for the Alibaba cloud channel's connection status.
 */
package com.alibaba.cchannel.push.receiver;

public enum ChannelStatus {
	CONNECTED, DISCONNECTED
}
