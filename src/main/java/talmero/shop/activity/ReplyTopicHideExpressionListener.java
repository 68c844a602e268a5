/*
 * Click handler for the topic reply screen that sets the expression panel to gone when it is
 * visible. A panel that is invisible or already gone is left as it is.
 */
package talmero.shop.activity;

import android.view.View;

final class ReplyTopicHideExpressionListener implements
		View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicHideExpressionListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	/**
	 * This only hides the panel, never shows it.
	 */
	@Override
	public final void onClick(View paramView) {
		if (this.activity.mExpressionLayout.getVisibility() == View.VISIBLE) {
			this.activity.mExpressionLayout.setVisibility(View.GONE);
			return;
		}
	}
}
