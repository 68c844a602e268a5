/*
 * Dialog callback whose cancel and sure handlers both do nothing, so neither button triggers any
 * action through this object.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.interfaces.DialogCallBack;

final class GoodsEmptyDialogCallback implements DialogCallBack {
	final GoodsListAdapter adapter;
	GoodsEmptyDialogCallback(GoodsListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void clickCancel() {
	}

	@Override
	public final void clickSure() {
	}
}
