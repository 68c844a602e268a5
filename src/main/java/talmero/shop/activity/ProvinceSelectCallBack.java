/*
 * Stores the picked province string on ExchangeActivity and shows it in the province text view.
 * Cancelling leaves both unchanged.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.DialogHelper.EditDialogCallBack;

final class ProvinceSelectCallBack implements EditDialogCallBack {

	final ProvincePickClickListener clickListener;

	ProvinceSelectCallBack(ProvincePickClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void clickOk(String data) {
		clickListener.activity.mNewProvince = data;
		clickListener.activity.mProvinceTv.setText(clickListener.activity.mNewProvince);
	}

	@Override
	public final void clickCancel() {}
}
