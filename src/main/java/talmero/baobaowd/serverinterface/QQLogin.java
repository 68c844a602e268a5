/*
 * Builds a QQ login request from an openid, a JSON string sent under jsonContent, and the device
 * id. It appends the stored inviter uid when one exists.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.application.BaoBaoWDApplication;

import org.apache.http.message.BasicNameValuePair;

public class QQLogin extends HttpAppInterface {//QQ登陆
	public QQLogin(Context context,String openid,String json,String deviceId) {
		super(context);
		url = QQLOGIN_URL;
		lNameValuePairs.add(new BasicNameValuePair("openid", openid));
		lNameValuePairs.add(new BasicNameValuePair("jsonContent", json));
		lNameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
		//邀请码
 		long inviteUid = LightDBHelper.getInviteUid(BaoBaoWDApplication.context);
 		// Both 0 and -1 are treated as no inviter, so inviteUid is sent only for any other stored
 		// value.
 		if(inviteUid != 0 && inviteUid != -1){
 			lNameValuePairs.add(new BasicNameValuePair("inviteUid", String.valueOf(inviteUid)));
 		}		
	}
}
