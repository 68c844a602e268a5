/*
 * Pull-to-refresh callback for the replies list. It starts a full reload, or when offline it shows
 * a toast and closes the refresh header.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class MyTopicReplysRefreshListener implements OnRefreshListener {
    final MyTopicReplysFragment fragment;
    
    MyTopicReplysRefreshListener(MyTopicReplysFragment myTopicReplysFragment) {
        this.fragment = myTopicReplysFragment;
    }

    @Override
    public final void onRefresh() {
        if (NetworkStatus.getNetWorkStatus(fragment.getActivity()) > 0) {
        	// A sinceSeqId of 0 with refresh true asks for the list from the start, and the
        	// handler later stops the refresh indicator.
        	new MyTopicReplysThread(fragment,0, true).start();
        }
        else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            // No thread runs in this branch, so nothing else would close the refresh header.
            fragment.mListView.onRefreshComplete();
        }
    }
}
