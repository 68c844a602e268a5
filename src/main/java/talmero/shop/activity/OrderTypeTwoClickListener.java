/*
 * Sets the topic order type to 2 before changeOrderType and refreshData read it, then toggles the
 * drawer.
 */
package talmero.shop.activity;

import android.view.View;

final class OrderTypeTwoClickListener implements View.OnClickListener{
	
	OrderTypeTwoClickListener(NewTopicsActivity activity){
		this.activity = activity;
	}
		final NewTopicsActivity activity;
		
		@Override
		public final void onClick(View v) {	
			activity.mOrderType = 2;
			activity.changeOrderType();
			activity.mTopicsFragment.refreshData();
			activity.changeDrawerLayoutStatus();
		}
}
