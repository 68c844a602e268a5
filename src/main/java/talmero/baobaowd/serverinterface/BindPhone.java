/*
 * Builds the form for binding the cash-out phone: uid, token, phone number and authcode. Unlike
 * BindPay, it adds authcode with no null check, so the pair is present even when the code is null.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import org.apache.http.message.BasicNameValuePair;

public class BindPhone extends HttpAppInterface {//绑定提现手机
	public BindPhone(Context context, long uid, String token, String phoneNumber, String authcode) {
		super(context);
		url = BINDPHONE_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("phoneNumber", phoneNumber));
		lNameValuePairs.add(new BasicNameValuePair("authcode", authcode));
	}
}
