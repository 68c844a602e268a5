/*
 * Runs on the handler thread after a reply-order request. It parses the topics into the thread,
 * hands them to refreshTopic with order 1, then ends the refresh header or the load-more footer
 * according to loadType.
 */
package talmero.shop.fragment;

import talmero.baobaowd.gson.GsonHelper;

final class TopicsReplyResultRunnable implements Runnable
{
	final TopicsReplyThread task;

	TopicsReplyResultRunnable(TopicsReplyThread topicsreplythread)
	{
		super();
		task = topicsreplythread;
	}

	@Override
	public final void run()
	{
		// Ignores the result if the fragment is no longer attached or the list now shows another
		// order.
		if (task.fragment.getActivity() != null && task.fragment.orderType == 1)
		{
			if (task.result != null && task.result.getCode().equals("0"))
			{
				task.topics = GsonHelper.gsonToObj(
						task.result.getResult(), new TopicsReplyTypeToken(this));
				task.fragment.refreshTopic(task.topics, task.loadType, 1);
			}
			// This runs whether or not parsing happened, so a failed request still stops the
			// indicator.
			if (task.loadType == 0)
				task.fragment.mListView.onRefreshComplete();
			else
				task.fragment.mListView.onLoadMoreComplete();
		}
	}
}
