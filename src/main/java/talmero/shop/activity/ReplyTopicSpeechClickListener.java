/*
 * Opens the speech input dialog from ToastHelper, passing it the reply's content EditText and null
 * as the third argument.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.ToastHelper;

final class ReplyTopicSpeechClickListener implements View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicSpeechClickListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	@Override
	public final void onClick(View paramView) {
		ToastHelper.showSpeechDialog(this.activity,
				this.activity.mContentEditText, null);
	}
}
