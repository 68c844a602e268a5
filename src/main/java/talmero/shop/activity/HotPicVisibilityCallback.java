/*
 * Lets the hot picture view toggle its own visibility on the task screen: GONE when it reports
 * empty data, so it takes no layout space, and VISIBLE otherwise.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.defineview.HotPicView.EmptyDataCallback;

final class HotPicVisibilityCallback implements EmptyDataCallback {
	final TaskActivity activity;

	HotPicVisibilityCallback(TaskActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void hideView() {
		activity.mHotPicView.setVisibility(View.GONE);
	}

	@Override
	public final void showView() {
		activity.mHotPicView.setVisibility(View.VISIBLE);
	}
}
