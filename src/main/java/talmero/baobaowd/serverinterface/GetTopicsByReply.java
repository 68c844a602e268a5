/*
 * Builds the GetTopicsByMarrow parameters with a startSeqId/endSeqId pair added at the end. A null
 * provinceCity or birthday is sent as an empty value, because plain concatenation would write the
 * word null.
 */
package talmero.baobaowd.serverinterface;

import android.net.Uri;

/**
 * 按最新回复获取话题列表
 */
public class GetTopicsByReply extends HttpAppInterface {
	public GetTopicsByReply(long uid, String token, long boardId, int pageSize, long lastId, byte loadType, String provinceCity, int bbStatus, String birthday, long startSeqId, long endSeqId) {
		super(null);
		url = GETTOPICSBYREPLY_URL + "?uid=" + uid + "&token=" + token + "&boardId=" + boardId + "&pageSize=" + pageSize + "&lastId=" + lastId + "&loadType=" + loadType + "&provinceCity=" + (provinceCity == null ? "" : Uri.encode(provinceCity)) + "&bbStatus=" + bbStatus + "&birthday=" + (birthday == null ? "" : Uri.encode(birthday)) + "&startSeqId=" + startSeqId + "&endSeqId=" + endSeqId;
	}
}
