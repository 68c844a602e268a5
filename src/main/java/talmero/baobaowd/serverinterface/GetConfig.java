/*
 * Config request that carries only uid and token in the query string.
 */
package talmero.baobaowd.serverinterface;

public class GetConfig extends HttpAppInterface {
	public GetConfig(long uid, String token){
		super(null);
		url = GETCONFIG_URL + "?uid=" + uid + "&token=" + token + "";
	}
}
