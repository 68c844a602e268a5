/*
 * Builds a phone-number registration request that sends the phone number, password, authcode and
 * device id. It adds the stored inviter uid when one exists, read through the application context
 * rather than the context argument.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.application.BaoBaoWDApplication;

import org.apache.http.message.BasicNameValuePair;

public class PhotoRegiste extends HttpAppInterface {//手机注册
	public PhotoRegiste(Context context, String phoneNumber,String password,
			String authcode,String deviceId) {
		super(context);
		url = PHOTOREGISTE_URL;
		lNameValuePairs.add(new BasicNameValuePair("phoneNumber", phoneNumber));
		lNameValuePairs.add(new BasicNameValuePair("password", password));
		lNameValuePairs.add(new BasicNameValuePair("authcode", authcode));
		lNameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
		//邀请码
 		long inviteUid = LightDBHelper.getInviteUid(BaoBaoWDApplication.context);
 		// Both 0 and -1 from LightDBHelper.getInviteUid are treated as no inviter, so the
 		// inviteUid pair is left out in either case.
 		if(inviteUid != 0 && inviteUid != -1){
 			lNameValuePairs.add(new BasicNameValuePair("inviteUid", String.valueOf(inviteUid)));
 		}
	}
}
