/*
 * Sets the topic order type to 1 before changeOrderType and refreshData read it, then toggles the
 * drawer.
 */
package talmero.shop.activity;

import android.view.View;

final class OrderTypeOneClickListener implements View.OnClickListener{
	
	OrderTypeOneClickListener(NewTopicsActivity activity){
		this.activity = activity;
	}
	final NewTopicsActivity activity;

	@Override
	public final void onClick(View v) {
		activity.mOrderType = 1;
		activity.changeOrderType();
		activity.mTopicsFragment.refreshData();
		activity.changeDrawerLayoutStatus();
	}

}
