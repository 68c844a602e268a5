/*
 * Runs on the handler thread after a marrow-order request. It parses the topics into the thread,
 * passes them to refreshTopic, then ends whichever list indicator the request started.
 */
package talmero.shop.fragment;

import talmero.baobaowd.gson.GsonHelper;

final class TopicsMarrowResultRunnable implements Runnable
{
	final TopicsMarrowThread task;

	TopicsMarrowResultRunnable(TopicsMarrowThread topicsmarrowthread)
	{
		super();
		task = topicsmarrowthread;
	}

	@Override
	public final void run()
	{
		// Drops the result if the fragment is detached or the user has since switched away from
		// order 3.
		if (task.fragment.getActivity() != null && task.fragment.orderType == 3)
		{
			if (task.result != null && task.result.getCode().equals("0"))
			{
				task.topics = GsonHelper.gsonToObj(
						task.result.getResult(), new TopicsMarrowTypeToken(this));
				task.fragment.refreshTopic(task.topics, task.loadType, 3);
			}
			// The indicator is ended on failure too, so a bad response does not leave the list
			// spinning.
			if (task.loadType == 0)
				task.fragment.mListView.onRefreshComplete();
			else
				task.fragment.mListView.onLoadMoreComplete();
		}
	}
}
