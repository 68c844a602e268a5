/*
 * Image button handler. It first notifies the popup's optional click callback, if one is set, and
 * then always runs the popup's own image handling.
 */
package talmero.shop.activity;

import android.view.View;

final class ReplyPopupImageClickListener implements View.OnClickListener {
	final ReplyPopup popup;

	ReplyPopupImageClickListener(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.popup.mPopupClickCallback != null) {
			this.popup.mPopupClickCallback.handleOnImageOnClick();
		}
		popup.handleImageBTOnclick();
	}
}
