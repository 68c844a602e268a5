/*
 * Loads one page of replies off the UI thread, either the original poster's replies only (lzOnly)
 * or all replies, and posts TopicReplyResultRunnable to the constructing thread's Looper. That
 * runnable reads page, lzOnly and result, and fills posts.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetLZTopicReply;
import talmero.baobaowd.serverinterface.GetTopicReply;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.List;

final class TopicReplyLoadThread extends Thread {
    final TopicDetailActivity activity;
    private Handler handler;
    int page;
    ResultDTO result;
    private int pageSize;
    private long startFloor;
    private long endFloor;
    String topicId;
    boolean lzOnly;
    List<Post> posts;

    public TopicReplyLoadThread(TopicDetailActivity topicdetailactivity, String s, int i, boolean flag) {
        super();
        activity = topicdetailactivity;
        handler = new Handler();
        // The page size is fixed at 20, the same per-page figure CreatePostResultRunnable uses to
        // compute mToatlPage.
        pageSize = 20;
        page = i;
        // Both floor bounds are sent as 0 on every request.
        long l = 0L;
        startFloor = l;
        endFloor = l;
        topicId = s;
        lzOnly = flag;
        // A progress dialog is shown only when the detail loading dialog is absent, so a first
        // load that already shows mDialog does not stack a second dialog.
        if (topicdetailactivity.mDialog == null) {
            topicdetailactivity.mProgressDialog = DialogHelper.showProgressDialog(topicdetailactivity.getThis(), topicdetailactivity.getString(R.string.topic_loading));
        }
    }

    @Override
    public final void run() {
        if (lzOnly) {
            result = (new GetLZTopicReply(activity.mUser.getUid(), activity.mUser.getToken(), topicId, pageSize, page, startFloor, endFloor)).getConnect();
        } else {
            result = (new GetTopicReply(activity.mUser.getUid(), activity.mUser.getToken(), topicId, pageSize, page, startFloor, endFloor)).getConnect();
        }
        handler.post(new TopicReplyResultRunnable(this));
    }
}
