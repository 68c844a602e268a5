/*
 * Builds a request that adds a question to favourites. The question argument is sent under
 * questionId, with uid and token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class FavQuestion extends HttpAppInterface {
	public FavQuestion(long uid, String token, String question){
		super(null);
		url = FAVQUESTION_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("questionId", question));
	}
}
