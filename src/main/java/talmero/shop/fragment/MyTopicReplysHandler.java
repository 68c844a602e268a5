/*
 * Applies a finished MyTopicReplysThread result on the handler's thread. A code "0" response is
 * parsed into posts, passed to refreshPostList and used by noDataStatus. The matching indicator is
 * then stopped.
 */
package talmero.shop.fragment;

import talmero.baobaowd.gson.GsonHelper;

final class MyTopicReplysHandler implements Runnable {
    final MyTopicReplysThread task;
    
    MyTopicReplysHandler(MyTopicReplysThread myTopicReplysThread) {
    	this.task = myTopicReplysThread;;
    }
    
    @Override
    public final void run() {
        if (task.response != null)
        {
            if (task.response.getCode().equals("0")) {
                task.replies = GsonHelper.gsonToObj(task.response.getResult(), new TopicReplyListType(this));
                
                task.fragment.refreshPostList(task.replies, task.refresh);
                task.fragment.noDataStatus(task.replies);
            }
        }
        // The refresh flag picks which indicator to stop, matching the action that started the
        // thread.
        if (task.refresh)
            task.fragment.mListView.onRefreshComplete();
        else
            task.fragment.mListView.onLoadMoreComplete();
    }
}
