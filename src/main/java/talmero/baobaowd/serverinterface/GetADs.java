/*
 * Builds an ad list query whose only parameter, pagesize, is appended to the url.
 */
package talmero.baobaowd.serverinterface;

public class GetADs extends HttpAppInterface {
	public GetADs(int pageSize){
		super(null);
		url = GETADS_URL + "?pagesize=" + pageSize + "";
	}
}
