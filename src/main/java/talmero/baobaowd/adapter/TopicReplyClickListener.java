/*
 * Calls TopicDetailActivity.replyPost with the captured Post and its list position. The adapter's
 * mContext must be a TopicDetailActivity for the cast to succeed.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.Post;
import talmero.shop.activity.TopicDetailActivity;

final class TopicReplyClickListener implements View.OnClickListener {
	final TopicReplyAdapter adapter;
	private final Post post;
	private final int position;

	TopicReplyClickListener(TopicReplyAdapter adapter, Post post, int position) {
		this.adapter = adapter;
		this.post = post;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		((TopicDetailActivity) this.adapter.mContext).replyPost(this.post, this.position);
	}
}
