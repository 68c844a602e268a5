/*
 * Builds a paged message query whose url also carries minSeqId and maxSeqId. For example, uid 5,
 * pageSize 20 and curPage 1 give "?uid=5&token=…&pagesize=20&curPage=1&minSeqId=…&maxSeqId=…".
 */
package talmero.baobaowd.serverinterface;

public class GetMessageList extends HttpAppInterface {
	public GetMessageList(long uid, String token, int pageSize, int curPage, long minSeqId, long maxSeqId){
		super(null);
		url = GETMESSAGELIST_URL + "?uid=" + uid + "&token=" + token + "&pagesize=" + pageSize + "&curPage=" + curPage + "&minSeqId=" + minSeqId + "&maxSeqId=" + maxSeqId + "";
	}
}
