/*
 * Builds a receive address query by appending uid and token to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetReceiveAddress extends HttpAppInterface {
	public GetReceiveAddress(long uid, String token){
		super(null);
		url = GETRECEIVERADDRESS_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
