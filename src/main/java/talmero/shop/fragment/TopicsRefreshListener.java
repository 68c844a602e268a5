/*
 * Reloads the first page of topics on pull-to-refresh. The request thread is picked by orderType
 * and given lastId 0 with loadType 0, so its result runnable treats the response as a refresh and
 * ends the refresh header.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class TopicsRefreshListener implements CustomListView.OnRefreshListener
{
	final TopicsFragment fragment;

	TopicsRefreshListener(TopicsFragment topicsfragment)
	{
		super();
		fragment = topicsfragment;
	}

	@Override
	public final void onRefresh()
	{
		if (NetworkStatus.getNetWorkStatus(fragment.getActivity()) > 0)
		{
			// The same mapping as load more: 1 is reply order, 2 is send order and 3 is marrow;
			// other values start nothing.
			if (fragment.orderType == 1)
			{
				(new TopicsReplyThread(fragment, fragment.boardId, 0L, (byte)0, fragment.getProvinceCity(), UserHelper.getBBStatus(fragment.mBBBirthday),
						fragment.mBBBirthday)).start();
			}
			else if (fragment.orderType == 2)
			{
				(new TopicsSendThread(fragment, fragment.boardId, 0L, (byte)0, fragment.getProvinceCity(), UserHelper.getBBStatus(fragment.mBBBirthday),
						fragment.mBBBirthday)).start();
			}
			else if (fragment.orderType == 3)
			{
				(new TopicsMarrowThread(fragment, fragment.boardId, 0L, (byte)0, fragment.getProvinceCity(), UserHelper.getBBStatus(fragment.mBBBirthday),
						fragment.mBBBirthday)).start();
			}
		}
		else
		{
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
			// Ends the refresh header right away, since no request will finish it while offline.
			fragment.mListView.onRefreshComplete();
		}
	}
}
