/*
 * Query-string page of a topic's replies. topicId is Uri-encoded; pageSize, page and the
 * startFloor/endFloor pair are added as numbers.
 */
package talmero.baobaowd.serverinterface;

import android.net.Uri;

/**
 * 获取话题回复列表
 */
public class GetTopicReply extends HttpAppInterface {
	public GetTopicReply(long uid, String token, String topicId, int pageSize, int page, long startFloor, long endFloor) {
		super(null);
		url = GETTOPICREPLY_URL + "?uid=" + uid + "&token=" + token + "&topicId=" + Uri.encode(topicId) + "&pageSize=" + pageSize + "&page=" + page + "&startFloor=" + startFloor + "&endFloor=" + endFloor;
	}
}
