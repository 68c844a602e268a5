/*
 * Dialog callback that calls handleSendMsg on the upload listener's activity on confirm; cancel
 * does nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.DialogCallBack;

final class SendMsgDialogCallBack implements DialogCallBack {

	final CreateStepUploadListener owner;

	SendMsgDialogCallBack(CreateStepUploadListener owner) {
		this.owner = owner;
	}

	@Override
	public final void clickSure() {
		owner.activity.handleSendMsg();
	}

	@Override
	public final void clickCancel() {}
}
