/*
 * Builds a paged query on the HuaFei url that appends uid, token, pagesize and curPage.
 */
package talmero.baobaowd.serverinterface;

public class GetHuaFei extends HttpAppInterface {
	public GetHuaFei(long uid, String token, int pageSize, int curPage){
		super(null);
		url = GETHUAFEI_URL + "?uid=" + uid + "&token=" + token + "&pagesize=" + pageSize + "&curPage=" + curPage + "";
	}
}
