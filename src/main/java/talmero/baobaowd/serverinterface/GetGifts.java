/*
 * Builds a paged gift list query that appends uid, token, pagesize and curPage to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetGifts extends HttpAppInterface {
	public GetGifts(long uid, String token, int pageSize, int curPage){
		super(null);
		url = GETGIFTS_URL + "?uid=" + uid + "&token=" + token + "&pagesize=" + pageSize + "&curPage=" + curPage + "";
	}
}
