package talmero.shop.activity;

import android.view.View;

final class ReplyTopicHideExpressionListener implements
		View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicHideExpressionListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	/**
	 * 0 is View.VISIBLE and 8 is View.GONE. This only hides the panel, never shows it.
	 */
	@Override
	public final void onClick(View paramView) {
		if (this.activity.mExpressionLayout.getVisibility() == 0) {
			this.activity.mExpressionLayout.setVisibility(8);
			return;
		}
	}
}
