/*
 * Builds the GetMyReceiveTopicReplys query plus otherUid, which picks the user to list, while uid
 * and token identify the caller.
 */
package talmero.baobaowd.serverinterface;

/**
 * 获取某用户的回复
 */
public class GetMyTopicReplys extends HttpAppInterface {
	public GetMyTopicReplys(long uid, String token, long otherUid, int pageNum, int pageSize, long lastSeqId, long sinceSeqId) {
		super(null);
		url = GETMYTOPICREPLYS_URL + "?uid=" + uid + "&token=" + token + "&otherUid=" + otherUid + "&pageNum=" + pageNum + "&pageSize=" + pageSize + "&lastSeqId=" + lastSeqId + "&sinceSeqId=" + sinceSeqId;
	}
}
