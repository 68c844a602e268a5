/*
 * Background thread that serialises the reply Post to JSON with the shared Gson instance and sends
 * it through CreatePostReply with the popup user's uid and token. It then hands the ResultDTO back
 * through a Handler.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.serverinterface.CreatePostReply;

final class ReplyPopupPostThread extends Thread {
	ResultDTO result;
	final ReplyPopup popup;
	/**
	 * This Handler is created during construction and binds to the constructing thread's Looper,
	 * so the thread must be built on a Looper thread such as the UI thread.
	 */
	private Handler handler = new Handler();
	Post post;

	public ReplyPopupPostThread(ReplyPopup paramReplyPopup, Post paramPost) {
		this.popup = paramReplyPopup; 
		this.post = paramPost;
	}

	@Override
	public final void run() {
		CreatePostReply localCreatePostReply = new CreatePostReply(
				this.popup.mUser.getUid(), this.popup.mUser.getToken(),
				GsonFactory.getGsonInstance().toJson(this.post));

		// The result is stored on the thread object so that ReplyPopupPostResultRunnable can read
		// it.
		this.result = localCreatePostReply.postConnect();
		this.handler.post(new ReplyPopupPostResultRunnable(this));

	}
}
