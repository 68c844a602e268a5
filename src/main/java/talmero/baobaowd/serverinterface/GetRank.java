/*
 * Builds a rank query by appending uid and token to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetRank extends HttpAppInterface {
	public GetRank(long uid, String token){
		super(null);
		url = GETRANK_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
