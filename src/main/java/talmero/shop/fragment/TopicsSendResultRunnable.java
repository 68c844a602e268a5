/*
 * Runs on the handler thread after a send-order request. It parses the topics into the thread,
 * hands them to refreshTopic with order 2, then ends the refresh header or the load-more footer
 * according to loadType.
 */
package talmero.shop.fragment;

import talmero.baobaowd.gson.GsonHelper;

final class TopicsSendResultRunnable implements Runnable
{
	final TopicsSendThread task;

	TopicsSendResultRunnable(TopicsSendThread topicssendthread)
	{
		super();
		task = topicssendthread;
	}

	@Override
	public final void run()
	{
		// Drops the result if the fragment is detached or the user has switched away from order 2.
		if (task.fragment.getActivity() != null && task.fragment.orderType == 2)
		{
			if (task.result != null && task.result.getCode().equals("0"))
			{
				task.topics = GsonHelper.gsonToObj(
						task.result.getResult(), new TopicsSendTypeToken(this));
				task.fragment.refreshTopic(task.topics, task.loadType, 2);
			}
			// Reached on success and failure alike, so the list indicator always stops once the
			// fragment is still showing order 2.
			if (task.loadType == 0)
				task.fragment.mListView.onRefreshComplete();
			else
				task.fragment.mListView.onLoadMoreComplete();
		}
	}
}
