/*
 * Handles a reply page on the UI thread: it closes whichever loading dialog is open, parses the
 * posts and updates page state on success, then passes the list to refreshNew.
 */
package talmero.shop.activity;

import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.DialogHelper;

final class TopicReplyResultRunnable implements Runnable {
    final TopicReplyLoadThread loader;

    TopicReplyResultRunnable(TopicReplyLoadThread topicreplyloadthread) {
        loader = topicreplyloadthread;
    }

    @Override
    public final void run() {
        if (loader.activity.mDialog != null) {
            loader.activity.mDialog.cancel();
            loader.activity.mDialog = null;
        } else if (loader.activity.mProgressDialog != null) {
            DialogHelper.cancelProgressDialog(loader.activity.mProgressDialog);
        }
        // Comparing lzOnly with the activity's current mode drops responses from a load started
        // before a toggle, for example an all-replies page arriving after switching to
        // poster-only.
        if (loader.result != null && loader.result.getCode().equals("0") && loader.lzOnly == loader.activity.getLzTopicReply) {
            loader.posts = GsonHelper.gsonToObj(loader.result.getResult(), new PostListTypeToken(this));
            if (loader.posts != null && loader.posts.size() > 0) {
                loader.activity.setReplyCount(loader.posts.size());
                loader.activity.setCurPage(loader.page);
                loader.activity.setBeginShowPage(loader.page);
                loader.activity.mTopicReplyAdapter.setShowLz(loader.lzOnly);
                if (loader.page == 1) {
                    loader.activity.isFirstPageLoad = true;
                } else {
                    loader.activity.isFirstPageLoad = false;
                }
            } else {
                // An empty or unparsable page sets the reply count to 0 but leaves the current
                // page unchanged.
                loader.activity.setReplyCount(0);
            }
        }
        if (loader.lzOnly == loader.activity.getLzTopicReply) {
            // posts stays null when the code is not "0", so refreshNew can receive null.
            loader.activity.refreshNew(loader.posts);
        }
    }
}
