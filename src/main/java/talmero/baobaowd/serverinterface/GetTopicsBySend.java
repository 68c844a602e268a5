/*
 * Builds the GetTopicsByMarrow query on GETTOPICSBYSEND_URL. loadType is a byte, so it prints as a
 * decimal number, and a null text filter goes out empty.
 */
package talmero.baobaowd.serverinterface;

import android.net.Uri;

/**
 * 按最新发表获取话题列表
 */
public class GetTopicsBySend extends HttpAppInterface {
	public GetTopicsBySend(long uid, String token, long boardId, int pageSize, long lastId, byte loadType, String provinceCity, int bbStatus, String birthday) {
		super(null);
		url = GETTOPICSBYSEND_URL + "?uid=" + uid + "&token=" + token + "&boardId=" + boardId + "&pageSize=" + pageSize + "&lastId=" + lastId + "&loadType=" + loadType + "&provinceCity=" + (provinceCity == null ? "" : Uri.encode(provinceCity)) + "&bbStatus=" + bbStatus + "&birthday=" + (birthday == null ? "" : Uri.encode(birthday));
	}
}
