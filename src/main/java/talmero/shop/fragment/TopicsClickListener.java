/*
 * Click listener for TopicsFragment whose onClick has an empty body, so clicks have no effect.
 */
package talmero.shop.fragment;

import android.view.View;

final class TopicsClickListener implements View.OnClickListener {
	
	final TopicsFragment fragment;
	
	TopicsClickListener(TopicsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
	}
	
}
