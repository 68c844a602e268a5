/*
 * Result listener for tauth share callbacks. On completion it shows the share_success toast and
 * sends refresh broadcast 31 to the main screen. An error is only printed to standard output, and
 * cancel does nothing.
 */
package talmero.shop.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

final class SecondShareResultListener implements IUiListener {

	final GenericFragmentActivity activity;

	SecondShareResultListener(GenericFragmentActivity genericfragmentactivity) {
		activity = genericfragmentactivity;
	}

	public final void onCancel() {
	}

	public final void onComplete(Object obj) {
		ToastHelper.show(activity.getThis(), activity.getString(R.string.share_success));
		BroadCastHelper.sendRefreshMainBroadcast(activity.getThis(), (byte) 31);
	}

	public final void onError(UiError error) {
		System.out.println((new StringBuilder("sharefailed")).append(error).toString());
	}
}
