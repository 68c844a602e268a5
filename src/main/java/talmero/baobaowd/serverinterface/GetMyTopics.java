/*
 * Builds the same query as GetMyTopicReplys, with otherUid and the seq-id window, but on
 * GETMYTOPICS_URL.
 */
package talmero.baobaowd.serverinterface;

/**
 * 获取某用户发表的话题
 */
public class GetMyTopics extends HttpAppInterface {
	public GetMyTopics(long uid, String token, long otherUid, int pageNum, int pageSize, long lastSeqId, long sinceSeqId) {
		super(null);
		url = GETMYTOPICS_URL + "?uid=" + uid + "&token=" + token + "&otherUid=" + otherUid + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&lastSeqId=" + lastSeqId + "&sinceSeqId=" + sinceSeqId;
	}
}
