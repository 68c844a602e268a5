/*
 * Query-string topic-detail request. topicId goes through Uri.encode because it is free text; uid
 * is a number and needs none.
 */
package talmero.baobaowd.serverinterface;

import android.net.Uri;

/**
 * 获取话题详情
 */
public class GetTopicDetail extends HttpAppInterface {
	public GetTopicDetail(long uid, String token, String topicId) {
		super(null);
		url = GETTOPICDETAIL_URL + "?uid=" + uid + "&token=" + token + "&topicId=" + Uri.encode(topicId);
	}
}
