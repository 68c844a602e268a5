/*
 * Query-string lookup of the cash-out bindings that sends only uid and token.
 */
package talmero.baobaowd.serverinterface;

public class GetUserBindInfo extends HttpAppInterface {//查询提现绑定信息
	public GetUserBindInfo(long uid, String token) {
		super(null);
		url = GETUSERBINDINFO_URL + "?uid=" + uid + "&token=" + token;
	}
}
