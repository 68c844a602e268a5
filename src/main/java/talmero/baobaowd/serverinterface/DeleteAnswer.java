/*
 * Builds a request that deletes one answer, named by answerId, for the user identified by uid and
 * token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class DeleteAnswer extends HttpAppInterface {
	public DeleteAnswer(long uid, String token, String answerId){
		super(null);
		url = DELETEANSWER_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("answerId", answerId));
	}
}
