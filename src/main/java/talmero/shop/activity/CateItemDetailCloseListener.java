/*
 * Finishes the item detail activity on any click of the view it is attached to, doing nothing
 * else.
 */
package talmero.shop.activity;

import android.view.View;

final class CateItemDetailCloseListener implements View.OnClickListener {
	final CateItemDetailActivity activity;

	CateItemDetailCloseListener(CateItemDetailActivity _cateItemDetailActivity) {
		activity = _cateItemDetailActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
