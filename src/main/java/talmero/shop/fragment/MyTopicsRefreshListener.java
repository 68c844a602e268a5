/*
 * Pull-to-refresh callback for the topics list. It reloads from the start, or when offline it
 * shows a toast and closes the refresh header.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class MyTopicsRefreshListener implements OnRefreshListener {
    final MyTopicsFragment fragment;
    
    MyTopicsRefreshListener(MyTopicsFragment myTopicsFragment) {
        this.fragment = myTopicsFragment;
    }

    @Override
    public final void onRefresh() {
        if (NetworkStatus.getNetWorkStatus(fragment.getActivity()) > 0) {
        	// A sinceSeqId of 0 with refresh true reloads from the beginning.
        	new MyTopicsThread(fragment,0, true).start();
        }
        else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            // No thread was started, so the header must be closed here.
            fragment.mListView.onRefreshComplete();
        }
    }
}
