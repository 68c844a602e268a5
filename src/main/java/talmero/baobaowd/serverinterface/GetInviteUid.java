/*
 * Builds an inviter uid query that appends uid and token.
 */
package talmero.baobaowd.serverinterface;

public class GetInviteUid extends HttpAppInterface {
	public GetInviteUid(long uid, String token){
		super(null);
		url = GETINVITEUID_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
