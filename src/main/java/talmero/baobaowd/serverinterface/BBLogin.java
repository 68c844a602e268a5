/*
 * Builds an email-and-password login request by filling the inherited url and name-value list with
 * the credentials and device id. It adds the stored inviter uid only when one exists.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.application.BaoBaoWDApplication;

import org.apache.http.message.BasicNameValuePair;

public class BBLogin extends HttpAppInterface {//普通帐户登录
	public BBLogin(Context context,String email,String password,String deviceId) {
		super(context);
		url = BBLOGIN_URL;
		lNameValuePairs.add(new BasicNameValuePair("username", email));
		lNameValuePairs.add(new BasicNameValuePair("password", password));
		lNameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
		//邀请码
 		long inviteUid = LightDBHelper.getInviteUid(BaoBaoWDApplication.context);
 		// Both 0 and -1 from the lookup mean no inviter, so no inviteUid pair is sent. The lookup
 		// uses the application context, not the one passed in.
 		if(inviteUid != 0 && inviteUid != -1){
 			lNameValuePairs.add(new BasicNameValuePair("inviteUid", String.valueOf(inviteUid)));
 		}	
	}
}
