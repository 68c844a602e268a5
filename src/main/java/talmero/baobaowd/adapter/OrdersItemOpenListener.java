/*
 * Row-tap handler that opens a tapped order. Mode 2 opens the wait-for-payment page in
 * HtmlActivity. Any other mode opens the order's item detail through TaeSdkUtil.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.data.Order;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.shop.activity.HtmlActivity;

final class OrdersItemOpenListener implements AdapterView.OnItemClickListener {
	final OrdersPagerViewHelper helper;

	OrdersItemOpenListener(OrdersPagerViewHelper helper0) {
		helper = helper0;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Position 0 is the header, so the order is at position - 1.
		if (position > 0) {
			Order order = helper.mList.get(position - 1);
			// Orders with a null item type are ignored.
			if (order.getItemType() != null) {
				// Mode 2 loads the URL stored by LightDBHelper rather than this order's item.
				if (helper.mMode == 2) {
					Intent intent = new Intent(helper.mContext,
							HtmlActivity.class);
					intent.putExtra("url",
							LightDBHelper.getWait4PayOrderUrl(helper.mContext));
					helper.mContext.startActivity(intent);
				} else {
					// getIsTk() of 1 becomes true. Item type is passed as a short, along with the
					// helper's current activity view.
					TaeSdkUtil.showTAEItemDetail((Activity) helper.mContext,
							order.getTbItemId(), order.getTaobaoPid(), order
									.getIsTk().shortValue() == 1, order
									.getItemType().shortValue(), null,
							helper.mCurrentActivityView);
				}
			}
		}
	}
}
