/*
 * Builds a user rank query that appends uid, token and pagesize to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetUserRank extends HttpAppInterface {
	public GetUserRank(long uid, String token, int pageSize){
		super(null);
		url = GETUSERRANK_URL + "?uid=" + uid + "&token=" + token + "&pagesize=" + pageSize + "";
	}
}
