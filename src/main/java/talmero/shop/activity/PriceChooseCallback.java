/*
 * Receives the price filter window's result and stores mIsTianmao, the price range and mHtolOrLtoh
 * on the activity. It then reapplies the current order type and reruns the search.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.ChoosePriceWindowCallBack;

final class PriceChooseCallback implements ChoosePriceWindowCallBack {
	final ShowScanResultActivity activity;

	PriceChooseCallback(final ShowScanResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void choose(final boolean mIsTianmao, final int mBeginPrice, final int mEndPrice,
			final int mHtolOrLtoh) {
		this.activity.mIsTianmao = mIsTianmao;
		this.activity.mBeginPrice = mBeginPrice;
		this.activity.mEndPrice = mEndPrice;
		this.activity.mHtolOrLtoh = mHtolOrLtoh;
		// The fields are written before these two calls, so both run with the new filter.
		this.activity.changeOrderType(this.activity.mOrderType);
		this.activity.handleCheckUrlClick();
	}
}
