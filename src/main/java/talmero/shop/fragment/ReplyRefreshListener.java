/*
 * Handles pull-to-refresh on the reply list. With a network connection it starts a
 * MyReceiveTopicReplysThread with sequence id 0 and flag true; otherwise it shows a toast.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class ReplyRefreshListener implements CustomListView.OnRefreshListener {
	final MyReceiveTopicReplyFragment fragment;

	ReplyRefreshListener(MyReceiveTopicReplyFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh() {
		if (NetworkStatus.getNetWorkStatus(this.fragment.getActivity()) > 0) {
			new MyReceiveTopicReplysThread(this.fragment, 0L, true).start();
		} else {
			Toast.makeText(this.fragment.getActivity(),
					this.fragment.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
			// No thread will complete the refresh in this branch, so it is ended here to clear the
			// list's refreshing state.
			this.fragment.mListView.onRefreshComplete();
		}
	}
}
