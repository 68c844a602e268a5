/*
 * Dialog callback for MallHtmlActivity. Confirming does nothing, while cancelling marks the
 * activity's mall info as read (haveRead 1) and saves it through MallInfoHelper.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.IDialogCallback;
import talmero.baobaowd.util.MallInfoHelper;

final class MallHtmlDialogCallback implements IDialogCallback {
	
	MallHtmlDialogCallback(MallHtmlActivity mallhtmlactivity){
		this.activity = mallhtmlactivity;
	}
	final MallHtmlActivity activity;

	@Override
	public final void onConfirmOnClick() {
		
	}

	@Override
	public final void onCancelOnClick() {
		activity.mMallInfo.setHaveRead(1);
		MallInfoHelper.updateMallInfo(activity, activity.mMallInfo);
	}

}
