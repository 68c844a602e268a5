/*
 * Gson TypeToken that carries the List<Order> element type for parsing order JSON.
 */
package talmero.baobaowd.adapter;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.Order;

import java.util.List;

final class OrderListTypeToken extends TypeToken<List<Order>> {
	final OrdersFetchResultHandler owner;

	OrderListTypeToken(OrdersFetchResultHandler ordersresulthandler) {
		owner = ordersresulthandler;
	}
}
