/*
 * Fetches one page of orders off the UI thread and hands the result back through a Handler to
 * OrdersFetchResultHandler. The type picks the request. The handler reads page, type and result
 * from this object.
 */
package talmero.baobaowd.adapter;

import android.os.Handler;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetOrders;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.UserHelper;

final class OrdersFetchThread extends Thread {
	final OrdersPagerViewHelper helper;
	private Handler handler;
	private int pageSize;
	int page;
	int type;
	ResultDTO result;

	public OrdersFetchThread(OrdersPagerViewHelper helper0, int page0,
			int type0) {
		helper = helper0;
		// Created in the constructor, so it binds to the caller's Looper. The thread must be built
		// on the UI thread.
		handler = new Handler();
		// Each request asks for 20 orders.
		pageSize = 20;
		page = page0;
		type = type0;
	}

	public final void run() {
		User user = UserHelper.getUser();
		// Type 2 calls getOrders with final argument 1, and type 0 with 2. Type 1 uses GetOrders
		// with 2; any other type leaves result null, so only the indicator ends.
		if (type == 2) {
			result = ShopHttpRequest.getInstance(helper.mContext).getOrders(
					user.getUid().longValue(), user.getToken(), page, pageSize,
					1);
		} else if (type == 0) {
			result = ShopHttpRequest.getInstance(helper.mContext).getOrders(
					user.getUid().longValue(), user.getToken(), page, pageSize,
					2);
		} else if (type == 1) {
			result = (new GetOrders(user.getUid(), user.getToken(), 2, page,
					pageSize)).getConnect();
		}
		// Posting moves list and view changes onto the Handler's thread.
		handler.post(new OrdersFetchResultHandler(this));
	}
}
