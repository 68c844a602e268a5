/*
 * Builds an account registration request that sends the email, password, nickname and device id as
 * name-value pairs to the register url. Unlike the login builders, it never adds an inviter uid.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import org.apache.http.message.BasicNameValuePair;

public class BBRegister extends HttpAppInterface {//普通帐户注册
	public BBRegister(Context context,String email,String password,String nickname,String deviceId) {
		super(context);
		url = BBREGISTER_URL;
		lNameValuePairs.add(new BasicNameValuePair("email", email));
		lNameValuePairs.add(new BasicNameValuePair("password", password));
		lNameValuePairs.add(new BasicNameValuePair("nickname", nickname));
		lNameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
	}
}
