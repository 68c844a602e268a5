/*
 * Posted by MyTopicsThread to apply its result on the handler's thread. A code "0" response is
 * parsed into topics through TopicListType, shown by refreshTopicList, and checked by
 * noDataStatus. The indicator matching the refresh flag is then stopped.
 */
package talmero.shop.fragment;

import talmero.baobaowd.gson.GsonHelper;

final class MyTopicsHandler implements Runnable {
    final MyTopicsThread task;
    
    MyTopicsHandler(MyTopicsThread myTopicsThread) {
    	this.task = myTopicsThread;;
    }
    
    @Override
    public final void run() {
        if (task.response != null)
        {
            if (task.response.getCode().equals("0")) {
                task.topics = GsonHelper.gsonToObj(task.response.getResult(), new TopicListType(this));
                
                task.fragment.refreshTopicList(task.topics, task.refresh);
                task.fragment.noDataStatus(task.topics);
            }
        }
        // Runs even on failure or a null response, so the list never stays stuck loading.
        if (task.refresh)
            task.fragment.mListView.onRefreshComplete();
        else
            task.fragment.mListView.onLoadMoreComplete();
    }
}
