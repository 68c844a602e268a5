/*
 * Click handler that closes the ReplyTopicActivity passed to its constructor by calling finish on
 * it.
 */
package talmero.shop.activity;

import android.view.View;

final class ReplyTopicCloseListener implements View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicCloseListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
