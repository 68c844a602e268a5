/*
 * Guest-account request keyed only by device id, sent as one form pair with no uid or token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class GetGuestUserInfo extends HttpAppInterface {//获取游客账号
	public GetGuestUserInfo(String deviceId) {
		super(null);
		url = GETGUESTUSERINFO_URL;
		lNameValuePairs.add(new BasicNameValuePair("deviceId", deviceId));
	}
}
