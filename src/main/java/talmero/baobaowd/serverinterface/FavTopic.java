/*
 * Form request that adds a favourite topic. It uses the same uid, token and topicId pairs as
 * CancelFavTopic, with FAVTOPIC_URL as url.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

/**
 * 收藏话题
 */
public class FavTopic extends HttpAppInterface {
	public FavTopic(long uid, String token, String topicId) {
		super(null);
		url = FAVTOPIC_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("topicId", topicId));
	}
}
