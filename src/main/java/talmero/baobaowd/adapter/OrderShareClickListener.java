/*
 * Share button handler for an OrderRecordAdapter row. It passes the order's coins, sequence id and
 * the adapter's rebateStatus to OrderRecordActivity.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.Order;
import talmero.shop.activity.OrderRecordActivity;

final class OrderShareClickListener implements android.view.View.OnClickListener {
	final OrderRecordAdapter adapter;
	private final Order order;

	OrderShareClickListener(OrderRecordAdapter adapter0, Order order0) {
		adapter = adapter0;
		order = order0;
	}

	/**
	 * Coins are divided by 100, so 250 becomes 2.5. mContext must be an OrderRecordActivity, or
	 * the cast throws.
	 */
	public final void onClick(View view) {
		((OrderRecordActivity) adapter.mContext).handleOnShareOnClick(
				((float) order.getItemCoins().intValue()) / 100F,
				order.getSeqId(), adapter.rebateStatus);
	}
}
