/*
 * Voice button handler. It notifies the popup's optional click callback when one is set, then
 * always calls the popup's own voice handling.
 */
package talmero.shop.activity;

import android.view.View;

final class ReplyPopupVoiceClickListener implements View.OnClickListener {
	final ReplyPopup popup;

	ReplyPopupVoiceClickListener(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.popup.mPopupClickCallback != null) {
			this.popup.mPopupClickCallback.handleOnVoiceOnClick();
		}
		this.popup.handleOnVoickOnClick();
	}
}
