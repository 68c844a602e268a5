/*
 * Builds a share url query that appends uid and token.
 */
package talmero.baobaowd.serverinterface;

public class GetShareUrl extends HttpAppInterface {
	public GetShareUrl(long uid, String token){
		super(null);
		url = GETSHARE_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
