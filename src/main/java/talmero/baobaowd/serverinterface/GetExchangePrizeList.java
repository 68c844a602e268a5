/*
 * Builds a paged query with uid, token, pagesize and curPage on the apply list url, without the
 * payType parameter.
 */
package talmero.baobaowd.serverinterface;

public class GetExchangePrizeList extends HttpAppInterface {
	public GetExchangePrizeList(long uid, String token, int curPage, int pageSize){
		super(null);
		url = GETAPPLYLIST_URL1 + "?uid=" + uid + "&token=" + token + "&pagesize=" + pageSize + "&curPage=" + curPage + "";
	}
}
