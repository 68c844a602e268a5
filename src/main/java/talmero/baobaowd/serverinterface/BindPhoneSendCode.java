/*
 * Form request for the phone-binding verification code: uid, token and phoneNumber as pairs for
 * BINDPHONESENDCODE_URL, with no authcode yet.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import org.apache.http.message.BasicNameValuePair;

public class BindPhoneSendCode extends HttpAppInterface {//发送绑定提现手机的验证码
	public BindPhoneSendCode(Context context, long uid, String token, String phoneNumber) {
		super(context);
		url = BINDPHONESENDCODE_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("phoneNumber", phoneNumber));
	}
}
