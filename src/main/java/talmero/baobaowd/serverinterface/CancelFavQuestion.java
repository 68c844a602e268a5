/*
 * Builds a request that removes a question from favourites. The constructor's question argument is
 * sent under the key questionId, alongside uid and token.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class CancelFavQuestion extends HttpAppInterface {
	public CancelFavQuestion(long uid, String token, String question){
		super(null);
		url = CANCELFAVQUESTION_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("questionId", question));
	}
}
