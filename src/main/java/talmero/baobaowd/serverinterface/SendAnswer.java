/*
 * Builds an answer submission whose payload arrives already serialized as a JSON string and is
 * sent under jsonContent with uid and token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class SendAnswer extends HttpAppInterface {
	public SendAnswer(long uid, String token, String json){
		super(null);
		url = SENDANSWER_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("jsonContent", json));
	}
}
