/*
 * Builds a counsellor list query by appending uid and token to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetCounsellors extends HttpAppInterface {
	public GetCounsellors(long uid, String token){
		super(null);
		url = GETCOUNSELLORS_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
