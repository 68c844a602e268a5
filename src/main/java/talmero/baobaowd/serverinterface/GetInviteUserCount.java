/*
 * Builds an invited user count query by appending uid and token to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetInviteUserCount extends HttpAppInterface {
	public GetInviteUserCount(long uid, String token){
		super(null);
		url = GETINVITEUSERCOUNT_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
