/*
 * Builds a check-in info query by appending uid and token to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetCheckInInfo extends HttpAppInterface {
	public GetCheckInInfo(long uid, String token){
		super(null);
		url = GETCHECKININFO_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
