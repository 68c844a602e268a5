/*
 * Toggles the reply popup's expression panel. A click shows the panel when it is gone and hides it
 * in any other state.
 */
package talmero.shop.activity;

import android.view.View;

final class ReplyPopupExpressionToggleListener implements
		View.OnClickListener {
	final ReplyPopup popup;

	ReplyPopupExpressionToggleListener(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.popup.mExpressionLayout.getVisibility() == View.GONE) {
			this.popup.mExpressionLayout.setVisibility(View.VISIBLE);
			// Showing the panel also hides the soft keyboard, so the panel and the keyboard are
			// not open together.
			this.popup.inputMethodManager.hideSoftInputFromWindow(
					this.popup.mContentEditText.getWindowToken(), 0);
			return;
		}
		this.popup.mExpressionLayout.setVisibility(View.GONE);
	}
}
