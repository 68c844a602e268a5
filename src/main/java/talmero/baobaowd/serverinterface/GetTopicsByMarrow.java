/*
 * Query-string topic list for a board. provinceCity and birthday are Uri-encoded, and a null for
 * either becomes an empty value rather than the word null that plain concatenation would write.
 */
package talmero.baobaowd.serverinterface;

import android.net.Uri;

/**
 * 获取精华话题列表
 */
public class GetTopicsByMarrow extends HttpAppInterface {
	public GetTopicsByMarrow(long uid, String token, long boardId, int pageSize, long lastId, byte loadType, String provinceCity, int bbStatus, String birthday) {
		super(null);
		url = GETTOPICSBYMARROW_URL + "?uid=" + uid + "&token=" + token + "&boardId=" + boardId + "&pageSize=" + pageSize + "&lastId=" + lastId + "&loadType=" + loadType + "&provinceCity=" + (provinceCity == null ? "" : Uri.encode(provinceCity)) + "&bbStatus=" + bbStatus + "&birthday=" + (birthday == null ? "" : Uri.encode(birthday));
	}
}
