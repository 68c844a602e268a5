/*
 * Handles the login tap on the back-fees tip popup. It dismisses the popup and then starts
 * LoginRegisterActivity from the popup's own context.
 */
package talmero.baobaowd.defineview;

import android.content.Intent;
import android.view.View;

import talmero.shop.activity.LoginRegisterActivity;

final class TipBackFeesLoginListener implements View.OnClickListener {
	final TipBackFeesPopup popup;

	TipBackFeesLoginListener(TipBackFeesPopup tipBackFeesPopup) {
		this.popup = tipBackFeesPopup;
	}

	public final void onClick(View view) {
		// The popup is dismissed first, before the login screen is started with popup.mContext.
		popup.dismiss();
		Intent intent = new Intent(popup.mContext,
				LoginRegisterActivity.class);
		popup.mContext.startActivity(intent);
	}
}
