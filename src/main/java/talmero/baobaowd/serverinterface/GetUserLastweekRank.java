/*
 * Builds a last-week rank query by appending uid and token to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetUserLastweekRank extends HttpAppInterface {
	public GetUserLastweekRank(long uid, String token){
		super(null);
		url = GETUSERLASTWEEKRANK_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
