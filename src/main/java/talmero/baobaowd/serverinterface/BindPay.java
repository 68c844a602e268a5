/*
 * Builds the form for binding a cash-out account. uid, token, payType, account and accountName are
 * always added, and authcode only when it is not null. The pairs collect in the inherited
 * lNameValuePairs, and url is set to BINDPAY_URL.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import org.apache.http.message.BasicNameValuePair;

public class BindPay extends HttpAppInterface {//绑定提现账号（payType 1 支付宝）
	public BindPay(Context context, long uid, String token, byte payType, String account, String accountName,
			String authcode) {
		super(context);
		url = BINDPAY_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("payType", String.valueOf(payType)));
		lNameValuePairs.add(new BasicNameValuePair("account", account));
		lNameValuePairs.add(new BasicNameValuePair("accountName", accountName));
		if (authcode != null) {
			lNameValuePairs.add(new BasicNameValuePair("authcode", authcode));
		}
	}
}
