/*
 * Query-string order-list request. The page goes as curPage and the size as pagesize, both after
 * type.
 */
package talmero.baobaowd.serverinterface;

public class GetOrders extends HttpAppInterface {//淘宝订单列表
	public GetOrders(long uid, String token, int type, int curPage, int pageSize) {
		super(null);
		url = GETORDERS_URL + "?uid=" + uid + "&token=" + token + "&type=" + type + "&curPage=" + curPage
				+ "&pagesize=" + pageSize;
	}
}
