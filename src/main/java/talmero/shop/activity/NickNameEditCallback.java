/*
 * Receives the result of the nickname edit dialog: OK stores the text and shows it in the name
 * label, while cancel leaves the current nickname unchanged.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.DialogHelper.EditDialogCallBack;

final class NickNameEditCallback implements EditDialogCallBack {
	final NickNameEditClickListener clickListener;
	NickNameEditCallback(NickNameEditClickListener clickListener) {
		super();
		this.clickListener = clickListener;
	}

	@Override
	public final void clickOk(String text) {
		clickListener.activity.mNickName = text;
		clickListener.activity.mNameDesTv.setText(text);
	}

	@Override
	public final void clickCancel() {
		
	}
}
