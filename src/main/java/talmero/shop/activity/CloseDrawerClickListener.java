/*
 * Click listener that calls NewTopicsActivity.changeDrawerLayoutStatus on any click, whatever view
 * it is attached to.
 */
package talmero.shop.activity;

import android.view.View;

final class CloseDrawerClickListener implements View.OnClickListener{
	
	CloseDrawerClickListener(NewTopicsActivity activity){
		this.activity = activity;
	}
	final NewTopicsActivity activity;

	@Override
	public final void onClick(View v) {
		activity.changeDrawerLayoutStatus();
	}
}
