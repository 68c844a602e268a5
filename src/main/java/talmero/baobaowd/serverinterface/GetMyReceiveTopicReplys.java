/*
 * Query-string request built from uid, token, page number and size, with the lastSeqId and
 * sinceSeqId window passed unchanged.
 */
package talmero.baobaowd.serverinterface;

/**
 * 获取回复我的帖子
 */
public class GetMyReceiveTopicReplys extends HttpAppInterface {
	public GetMyReceiveTopicReplys(long uid, String token, int pageNum, int pageSize, long lastSeqId, long sinceSeqId) {
		super(null);
		url = GETMYRECEIVETOPICREPLYS_URL + "?uid=" + uid + "&token=" + token + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&lastSeqId=" + lastSeqId + "&sinceSeqId=" + sinceSeqId;
	}
}
