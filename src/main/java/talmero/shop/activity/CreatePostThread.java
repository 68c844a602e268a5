/*
 * Sends a new reply off the UI thread: run() serializes the Post to JSON, posts it with the user's
 * uid and token, stores the ResultDTO and hands off to CreatePostResultRunnable.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.serverinterface.CreatePostReply;

final class CreatePostThread extends Thread {
    final TopicDetailActivity activity;
    private Handler handler;
    Post post;
    ResultDTO result;

    public CreatePostThread(TopicDetailActivity topicdetailactivity, Post post1) {
        super();
        activity = topicdetailactivity;
        // The Handler binds to the constructing thread's Looper, so construct this on the UI
        // thread for the result runnable to update views.
        handler = new Handler();
        post = post1;
    }

    @Override
    public final void run() {
        result = (new CreatePostReply(activity.mUser.getUid(), activity.mUser.getToken(), GsonFactory.getGsonInstance().toJson(post))).postConnect();
        handler.post(new CreatePostResultRunnable(this));
    }
}
