/*
 * Builds a share-article request against SHAREARTICLE_URL, sending the user id as decimal text and
 * the token as form pairs.
 */
package talmero.baobaowd.serverinterface;

import android.content.Context;

import org.apache.http.message.BasicNameValuePair;

/**
 * 分享文章
 */
public class ShareArticle extends HttpAppInterface {

	public ShareArticle(Context context, long uid, String token) {
		super(context);
		url = SHAREARTICLE_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
	}
}
