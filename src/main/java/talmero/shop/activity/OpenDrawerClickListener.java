/*
 * Click listener that calls NewTopicsActivity.changeDrawerLayoutStatus on any click, exactly as
 * the close listener does.
 */
package talmero.shop.activity;

import android.view.View;

final class OpenDrawerClickListener implements View.OnClickListener{
	
	OpenDrawerClickListener(NewTopicsActivity activity){
		this.activity = activity;
	}
	final NewTopicsActivity activity;

	@Override
	public final void onClick(View v) {
		activity.changeDrawerLayoutStatus();
	}

}
