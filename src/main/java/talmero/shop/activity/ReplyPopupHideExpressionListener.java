package talmero.shop.activity;

import android.view.View;

final class ReplyPopupHideExpressionListener implements View.OnClickListener {
	final ReplyPopup popup;

	ReplyPopupHideExpressionListener(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	/**
	 * This only hides the expression panel; a click while it is hidden does nothing.
	 */
	@Override
	public final void onClick(View paramView) {
		if (this.popup.mExpressionLayout.getVisibility() == View.VISIBLE) {
			this.popup.mExpressionLayout.setVisibility(View.GONE);
			return;
		}
	}
}
