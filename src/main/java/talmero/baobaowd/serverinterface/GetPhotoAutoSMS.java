/*
 * Form request for a phone verification code. It carries the phone number and device id but no uid
 * or token, and passes the given Context on to the superclass.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import org.apache.http.message.BasicNameValuePair;

public class GetPhotoAutoSMS extends HttpAppInterface {//获取手机验证码
	public GetPhotoAutoSMS(Context context, String phoneNumber, String deviceId) {
		super(context);
		url = PHOTOAUTO_URL;
		lNameValuePairs.add(new BasicNameValuePair("phoneNumber", phoneNumber));
		lNameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
	}
}
