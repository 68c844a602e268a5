/*
 * Builds an invite count query by appending uid and token to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetInviteCount extends HttpAppInterface {
	public GetInviteCount(long uid, String token){
		super(null);
		url = GETINVITECOUNT_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
