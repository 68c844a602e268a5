/*
 * Appends uid, token, pagesize, curPage and payType, in that order, to the query string of the
 * apply list url.
 */
package talmero.baobaowd.serverinterface;

public class GetApplyList extends HttpAppInterface {
	public GetApplyList(long uid, String token, int curPage,int pageSize, int payType){
		super(null);
		url = GETAPPLYLIST_URL1 + "?uid=" + uid + "&token=" + token + "&pagesize=" + pageSize + "&curPage=" + curPage +"&payType="+payType+ "";
	}
}
