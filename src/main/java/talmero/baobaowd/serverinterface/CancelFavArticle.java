/*
 * Builds a request that removes an article from favourites, sending the uid, session token and
 * article id. A null context is passed to the superclass.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

public class CancelFavArticle extends HttpAppInterface {
	public CancelFavArticle(long uid, String token, String articleId){
		super(null);
		url = CANCELFAVARTICLE_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("articleId", articleId));
	}
}
