/*
 * Opens ReplyTopicActivity for the Post of a row in MyReceiveTopicReplyAdapter.
 */
package talmero.baobaowd.adapter;

import android.content.Intent;
import android.view.View;

import talmero.baobaowd.data.Post;
import talmero.shop.activity.ReplyTopicActivity;

final class MyReplyTopicClickListener implements android.view.View.OnClickListener {
	final MyReceiveTopicReplyAdapter adapter;
	private final Post post;

	MyReplyTopicClickListener(MyReceiveTopicReplyAdapter adapter0, Post post0) {
		adapter = adapter0;
		post = post0;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(adapter.mContext, ReplyTopicActivity.class);
		// Sent under the key "post". The receiving activity must read the same key.
		intent.putExtra("post", post);
		adapter.mContext.startActivity(intent);
	}
}
