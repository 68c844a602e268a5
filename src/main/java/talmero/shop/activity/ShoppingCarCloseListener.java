/*
 * Finishes ShoppingCarActivity when its close view is clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class ShoppingCarCloseListener implements View.OnClickListener {
	final ShoppingCarActivity activity;

	ShoppingCarCloseListener(final ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}

}
