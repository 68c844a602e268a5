/*
 * Builds a request that deletes one question, named by questionId, for the user identified by uid
 * and token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class DeleteQuestion extends HttpAppInterface {
	public DeleteQuestion(long uid, String token, String questionId){
		super(null);
		url = DELETEQUESTION_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("questionId", questionId));
	}
}
