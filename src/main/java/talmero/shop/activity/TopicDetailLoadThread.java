/*
 * Fetches a topic's detail off the UI thread and posts TopicDetailResultRunnable back to the
 * creating thread. The constructor also shows a non-cancellable loading dialog stored in mDialog,
 * so it must run on the UI thread.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetTopicDetail;
import talmero.baobaowd.util.DialogHelper;

final class TopicDetailLoadThread extends Thread {
    final TopicDetailActivity activity;
    private Handler handler;
    ResultDTO result;
    private String topicId;
    boolean showFirstPage;

    public TopicDetailLoadThread(TopicDetailActivity topicdetailactivity, String s) {
        super();
        activity = topicdetailactivity;
        handler = new Handler();
        topicId = s;
        // showFirstPage starts true, so the result runnable also loads reply page mCurPage after
        // the detail arrives.
        showFirstPage = true;
        topicdetailactivity.mDialog = DialogHelper.showDetailLoadingDialog(topicdetailactivity.getThis(), null, new LoadingDialogCallback(this));
        topicdetailactivity.mDialog.setCanceledOnTouchOutside(false);
        topicdetailactivity.mDialog.setCancelable(false);
    }

    @Override
    public final void run() {
        result = (new GetTopicDetail(activity.mUser.getUid(), activity.mUser.getToken(), topicId)).getConnect();
        handler.post(new TopicDetailResultRunnable(this));
    }
}
