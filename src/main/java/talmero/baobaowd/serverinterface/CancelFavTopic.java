/*
 * Form request that removes a favourite topic: uid, token and topicId as pairs for
 * CANCELFAVTOPIC_URL. The superclass is given a null Context.
 */
package talmero.baobaowd.serverinterface;

import org.apache.http.message.BasicNameValuePair;

/**
 * 取消收藏话题
 */
public class CancelFavTopic extends HttpAppInterface {
	public CancelFavTopic(long uid, String token, String topicId) {
		super(null);
		url = CANCELFAVTOPIC_URL;
		lNameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		lNameValuePairs.add(new BasicNameValuePair("token", token));
		lNameValuePairs.add(new BasicNameValuePair("topicId", topicId));
	}
}
