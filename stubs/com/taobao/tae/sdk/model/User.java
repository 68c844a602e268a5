/* Stand-in for the older TAE SDK's (1.x) signed-in Taobao user. */
package com.taobao.tae.sdk.model;

public class User {
	public String avatarUrl;
	public String nick;
}
