/*
 * Builds a request that stores a receive address. The address string is sent under the jsonContent
 * key along with uid and token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class SetReceiveAddress extends HttpAppInterface {
	public SetReceiveAddress(long uid, String token, String addr){
		super(null);
		url = SETRECEIVERADDRESS_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("jsonContent", addr));
	}
}
