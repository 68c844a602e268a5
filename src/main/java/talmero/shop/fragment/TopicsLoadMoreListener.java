/*
 * Starts fetching the next page of topics when the list asks for more. The request thread is
 * chosen by the fragment's orderType and continues from getLast's id with loadType 1.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class TopicsLoadMoreListener implements CustomListView.OnLoadMoreListener
{
	final TopicsFragment fragment;

	TopicsLoadMoreListener(TopicsFragment topicsfragment)
	{
		super();
		fragment = topicsfragment;
	}

	@Override
	public final void onLoadMore()
	{
		// A status above 0 is treated as online.
		if (NetworkStatus.getNetWorkStatus(fragment.getActivity()) > 0)
		{
			Long lastId = fragment.getLast();
			// 1 uses reply order, 2 uses send order and 3 uses marrow order; any other value
			// starts no request.
			if (fragment.orderType == 1)
			{
				(new TopicsReplyThread(fragment, fragment.boardId, lastId, (byte)1, fragment.getProvinceCity(), UserHelper.getBBStatus(fragment.mBBBirthday),
						fragment.mBBBirthday)).start();
			}
			else if (fragment.orderType == 2)
			{
				(new TopicsSendThread(fragment, fragment.boardId, lastId, (byte)1, fragment.getProvinceCity(), UserHelper.getBBStatus(fragment.mBBBirthday),
						fragment.mBBBirthday)).start();
			}
			else if (fragment.orderType == 3)
			{
				(new TopicsMarrowThread(fragment, fragment.boardId, lastId, (byte)1, fragment.getProvinceCity(), UserHelper.getBBStatus(fragment.mBBBirthday),
						fragment.mBBBirthday)).start();
			}
		}
		else
		{
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
			// Ends the footer, so the list does not keep showing loading while offline.
			fragment.mListView.onLoadMoreComplete();
		}
	}
}
