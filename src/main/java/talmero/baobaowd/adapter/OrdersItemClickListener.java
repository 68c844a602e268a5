/*
 * Row-tap handler used when OrderRecordActivity picks an order. It returns the tapped order to the
 * caller and closes.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.data.Order;
import talmero.shop.activity.OrderRecordActivity;

final class OrdersItemClickListener implements AdapterView.OnItemClickListener {
	final OrdersPagerViewHelper helper;

	OrdersItemClickListener(OrdersPagerViewHelper helper0) {
		helper = helper0;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Position 0 is the header row, so list index is position - 1; tapping position 3 picks
		// mList.get(2).
		if (position > 0) {
			Order order = helper.mList.get(position - 1);
			// Orders without an item type are ignored. Any other order is returned as RESULT_OK,
			// and the activity closes.
			if (order.getItemType() != null) {
				Intent intent = new Intent();
				// Order travels under the key "order".
				intent.putExtra("order", order);
				((OrderRecordActivity) helper.mContext).setResult(Activity.RESULT_OK,
						intent);
				((OrderRecordActivity) helper.mContext).finish();
			}
		}
	}
}
