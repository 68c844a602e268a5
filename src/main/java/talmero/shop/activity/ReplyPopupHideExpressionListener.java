package talmero.shop.activity;

import android.view.View;

final class ReplyPopupHideExpressionListener implements View.OnClickListener {
	final ReplyPopup popup;

	ReplyPopupHideExpressionListener(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	/**
	 * 0 is View.VISIBLE and 8 is View.GONE. This only hides the expression panel; a click while it
	 * is hidden does nothing.
	 */
	@Override
	public final void onClick(View paramView) {
		if (this.popup.mExpressionLayout.getVisibility() == 0) {
			this.popup.mExpressionLayout.setVisibility(8);
			return;
		}
	}
}
