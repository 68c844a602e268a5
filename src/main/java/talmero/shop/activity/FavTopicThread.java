/*
 * Adds or removes a topic's favourite status on the server off the UI thread, then posts
 * FavTopicResultRunnable to the Looper of the thread that built it.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Topic;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.CancelFavTopic;
import talmero.baobaowd.serverinterface.FavTopic;

final class FavTopicThread extends Thread {
    final TopicDetailActivity activity;
    private Handler handler;
    boolean fav;
    ResultDTO result;
    Topic topic;

    public FavTopicThread(TopicDetailActivity topicdetailactivity, Topic topic1) {
        super();
        activity = topicdetailactivity;
        handler = new Handler();
        topic = topic1;
        // The direction is fixed at construction: isFav 1 means remove, and any other value means
        // add. For example, isFav 0 gives fav = true, so run() calls FavTopic.
        fav = topic1.getIsFav().byteValue() != 1;
    }

    @Override
    public final void run() {
        if (fav) {
            result = (new FavTopic(activity.mUser.getUid(), activity.mUser.getToken(), topic.getTopicId()))
                    .postConnect();
        } else {
            result = (new CancelFavTopic(activity.mUser.getUid(), activity.mUser.getToken(), topic.getTopicId()))
                    .postConnect();
        }
        handler.post(new FavTopicResultRunnable(this));
    }
}
