/*
 * Handles the reply list's load-more gesture. With a network connection it starts a
 * MyReceiveTopicReplysThread from the fragment's max sequence id; otherwise it shows a toast and
 * closes the footer.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class ReplyLoadMoreListener implements CustomListView.OnLoadMoreListener {
	final MyReceiveTopicReplyFragment fragment;

	ReplyLoadMoreListener(MyReceiveTopicReplyFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onLoadMore() {
		if (NetworkStatus.getNetWorkStatus(this.fragment.getActivity()) > 0) {
			// The refresh listener passes 0 and true here instead.
			new MyReceiveTopicReplysThread(this.fragment,
					this.fragment.getMaxSeqId(), false).start();
		} else {
			Toast.makeText(this.fragment.getActivity(),
					this.fragment.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
			// No thread runs in this branch, so the footer must be completed here or the list
			// stays in its loading state.
			this.fragment.mListView.onLoadMoreComplete();
		}
	}
}
