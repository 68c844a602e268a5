/*
 * Load-more callback for the topics list. With a network it starts MyTopicsThread in append mode
 * from the fragment's highest seq id; offline it shows a toast and ends load-more itself.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class MyTopicsLoadMoreListener implements OnLoadMoreListener {
    
    final MyTopicsFragment fragment;
    
    MyTopicsLoadMoreListener(MyTopicsFragment myTopicsFragment) {
        this.fragment = myTopicsFragment;
    }

    @Override
    public final void onLoadMore() {
        // A status above 0 counts as connected.
        if (NetworkStatus.getNetWorkStatus(fragment.getActivity()) > 0) {
            // The highest seq id already listed becomes the next request's sinceSeqId.
            long sinceId = fragment.getMaxSeqId();
            MyTopicsThread myTopicsThread = new MyTopicsThread(fragment, sinceId, false);
            myTopicsThread.start();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            //stop load more...
            fragment.mListView.onLoadMoreComplete();
        }
    }
}
