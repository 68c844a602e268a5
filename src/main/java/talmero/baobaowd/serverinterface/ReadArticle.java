/*
 * Builds a request that marks an article as read, sending the uid, token and articleId as
 * name-value pairs.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class ReadArticle extends HttpAppInterface {
	public ReadArticle(long uid, String token, String articleId){
		super(null);
		url = READACTICLE_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("articleId", articleId));
	}
}
