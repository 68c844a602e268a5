/*
 * Load-more handler for the message center list. With network it starts MessageListThread from the
 * activity's largest system message seq id, not in refresh mode.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class MessageCenterLoadMoreListener implements CustomListView.OnLoadMoreListener{
	
	MessageCenterLoadMoreListener(MessageCenterActivity activity){
		this.activity = activity;
	}
	
	final MessageCenterActivity activity;

	@Override
	public final void onLoadMore() {
		if(NetworkStatus.getNetWorkStatus(activity)>0){
			long max_seq_id = activity.getSystemMsgMaxSeqId();
			MessageListThread thread = new MessageListThread(activity, max_seq_id, false);
			thread.start();
		}else{	
			Toast.makeText(activity, activity.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
			// No MessageListUpdater runs on this path, so the load-more state has to be ended
			// here.
			activity.mListView.onLoadMoreComplete();
		}
	}

}
