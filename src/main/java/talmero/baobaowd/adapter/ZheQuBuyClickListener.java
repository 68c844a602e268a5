/*
 * Hands the holder's CateItem to ZheQuOneYuanBuyActivity.handleOnBuyOnClick. getCateItem() is read
 * at click time, so a reused holder gives its current item, and mContext must be that activity.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.shop.activity.ZheQuOneYuanBuyActivity;

final class ZheQuBuyClickListener implements View.OnClickListener {

	final ZheQuOneYuanBuyListAdapter adapter;
	private final ZheQuOneYuanBuyListAdapter.HolderView holder;
	ZheQuBuyClickListener(ZheQuOneYuanBuyListAdapter adapter,ZheQuOneYuanBuyListAdapter.HolderView holder) {
		this.adapter=adapter;
		this.holder=holder;
	}

	@Override
	public final void onClick(View view) {
		((ZheQuOneYuanBuyActivity)this.adapter.mContext).handleOnBuyOnClick(holder.getCateItem());
	}
}
