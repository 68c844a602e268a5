/*
 * Dialog callback for the guest login prompt that FavCateItemClickListener shows; both of its
 * handlers are empty.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.interfaces.DialogCallBack;

final class LoginDialogCallback implements DialogCallBack{
	final FavCateItemClickListener owner;
	LoginDialogCallback(FavCateItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void clickCancel() {
	}

	@Override
	public final void clickSure() {
	}
}
