/*
 * Sets the topic order type to 3 before changeOrderType and refreshData read it, then toggles the
 * drawer.
 */
package talmero.shop.activity;

import android.view.View;

final class OrderTypeThreeClickListener implements View.OnClickListener{
	
	OrderTypeThreeClickListener(NewTopicsActivity activity){
		this.activity = activity;
	}
	final NewTopicsActivity activity;

	@Override
	public final void onClick(View v) {

		activity.mOrderType = 3;
		activity.changeOrderType();
		activity.mTopicsFragment.refreshData();
		activity.changeDrawerLayoutStatus();
	}
}
