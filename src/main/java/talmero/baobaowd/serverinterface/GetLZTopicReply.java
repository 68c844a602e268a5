/*
 * Builds the same query as GetTopicReply but on GETLZTOPICREPLY_URL. Only topicId goes through
 * Uri.encode; page values and the startFloor/endFloor range are numbers.
 */
package talmero.baobaowd.serverinterface;

import android.net.Uri;

/**
 * 获取只看楼主的回复列表
 */
public class GetLZTopicReply extends HttpAppInterface {
	public GetLZTopicReply(long uid, String token, String topicId, int pageSize, int page, long startFloor, long endFloor) {
		super(null);
		url = GETLZTOPICREPLY_URL + "?uid=" + uid + "&token=" + token + "&topicId=" + Uri.encode(topicId) + "&pageSize=" + pageSize + "&page=" + page + "&startFloor=" + startFloor + "&endFloor=" + endFloor;
	}
}
