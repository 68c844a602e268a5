/*
 * Builds a user info query in which uid and token identify the caller and queryUid is passed as a
 * separate user id.
 */
package talmero.baobaowd.serverinterface;

public class GetUserInfo extends HttpAppInterface {
	public GetUserInfo(long uid, String token, long queryUid){
		super(null);
		url = GETUSERINFO_URL + "?uid=" + uid + "&token=" + token + "&queryUid=" + queryUid + "";
	}
}
