/* Stand-in for the Alibaba (TAE) SDK's signed-in Taobao user. */
package com.alibaba.sdk.android.session.model;

public class User {
	public String avatarUrl;
	public String nick;
}
