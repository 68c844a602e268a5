/*
 * Background thread that posts a topic reply. It serialises the Post with the shared Gson
 * instance, sends it through CreatePostReply with the activity user's uid and token, then posts
 * ReplyTopicPostResultRunnable to its Handler.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.serverinterface.CreatePostReply;

final class ReplyTopicPostThread extends Thread {
	ResultDTO result;
	final ReplyTopicActivity activity;
	/**
	 * The Handler is created during construction and uses the constructing thread's Looper, so the
	 * thread must be created on the UI thread or another Looper thread.
	 */
	private Handler handler = new Handler();
	Post post;

	public ReplyTopicPostThread(ReplyTopicActivity paramReplyTopicActivity,
			Post paramPost) {
		this.activity = paramReplyTopicActivity;
		this.post = paramPost;
	}

	@Override
	public final void run() {

		CreatePostReply localCreatePostReply = new CreatePostReply(
				this.activity.mUser.getUid(), this.activity.mUser.getToken(),
				GsonFactory.getGsonInstance().toJson(post));
		result = localCreatePostReply.postConnect();
		this.handler.post(new ReplyTopicPostResultRunnable(this));

	}
}
