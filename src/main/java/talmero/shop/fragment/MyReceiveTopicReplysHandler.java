/*
 * Runs on the handler's thread once a received-replies fetch ends. It parses the JSON result into
 * posts, passes them to the fragment to show, and then stops the list's refresh or load-more
 * indicator.
 */
package talmero.shop.fragment;

import talmero.baobaowd.gson.GsonHelper;

final class MyReceiveTopicReplysHandler implements Runnable {
    final MyReceiveTopicReplysThread task;
    
    MyReceiveTopicReplysHandler(MyReceiveTopicReplysThread myReceiveTopicReplysThread) {
    	this.task = myReceiveTopicReplysThread;;
    }
    
    @Override
    public final void run() {
        if (task.response != null)
        {
            // Only code "0" is parsed and shown; a null response or any other code leaves the list
            // as it was.
            if (task.response.getCode().equals("0")) {
                task.replies = GsonHelper.gsonToObj(task.response.getResult(), new ReceiveReplyListType(this));
                
                task.fragment.refreshTopicReply(task.replies, task.refresh);
                task.fragment.noDataStatus(task.replies);
            }
        }
        // Runs whatever the outcome, so the list always leaves the loading state it was put in.
        if (task.refresh)
            task.fragment.mListView.onRefreshComplete();
        else
            task.fragment.mListView.onLoadMoreComplete();
    }
}
