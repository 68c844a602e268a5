/*
 * Load-more callback for the replies list. When a network is available it starts a
 * MyTopicReplysThread in append mode from the fragment's highest seq id. Without one it shows a
 * no-network toast and ends the load-more indicator itself.
 */
package talmero.shop.fragment;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class MyTopicReplysLoadMoreListener implements OnLoadMoreListener {
    
    final MyTopicReplysFragment fragment;
    
    MyTopicReplysLoadMoreListener(MyTopicReplysFragment myTopicReplysFragment) {
        this.fragment = myTopicReplysFragment;
    }

    @Override
    public final void onLoadMore() {
        // A status above 0 counts as connected.
        if (NetworkStatus.getNetWorkStatus(fragment.getActivity()) > 0) {
            // The highest seq id already shown becomes the thread's sinceSeqId cursor.
            long sinceId = fragment.getMaxSeqId();
            MyTopicReplysThread myTopicReplysThread = new MyTopicReplysThread(fragment, sinceId, false);
            myTopicReplysThread.start();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            //stop load more...
            fragment.mListView.onLoadMoreComplete();
        }
    }
}
