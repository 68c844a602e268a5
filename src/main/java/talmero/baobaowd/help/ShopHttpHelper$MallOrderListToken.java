/*
 * Fixes List<MallOrder> as the type argument so Gson can parse a JSON array into MallOrder
 * objects.
 */
package talmero.baobaowd.help;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.entity.MallOrder;

import java.util.List;

/**商城订单列表*/
final class ShopHttpHelper$MallOrderListToken extends TypeToken<List<MallOrder>> {
	/**
	 * The creating task; Gson uses only the type argument.
	 */
	final ShopHttpHelper$GetMallOrderAsnycTask asyncTask;

	ShopHttpHelper$MallOrderListToken(ShopHttpHelper$GetMallOrderAsnycTask task) {
		this.asyncTask = task;
	}
}
