/*
 * Builds the Weibo login request from the user JSON and the device id, and adds the stored
 * inviter's uid only when one is recorded.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.application.BaoBaoWDApplication;

import org.apache.http.message.BasicNameValuePair;

/**
 * 微博登陆
 */
public class SinaWeiboLogin extends HttpAppInterface {

	public SinaWeiboLogin(Context context, String userJson, String deviceId) {
		super(context);
		url = SINAWEIBOLOGIN_URL;
		lNameValuePairs.add(new BasicNameValuePair("jsonContent", userJson));
		lNameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
		long inviteUid = LightDBHelper.getInviteUid(BaoBaoWDApplication.context);
		// Both 0 and -1 from getInviteUid count as no inviter, and in that case the "inviteUid"
		// field is left out of the request entirely.
		if(inviteUid != 0 && inviteUid != -1){
			lNameValuePairs.add(new BasicNameValuePair("inviteUid", String.valueOf(inviteUid)));
		}
	}
}
