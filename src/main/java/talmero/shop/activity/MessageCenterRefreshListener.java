/*
 * Pull-to-refresh handler for the message center list. With network it starts MessageListThread
 * with seq id 0 in refresh mode; without network it shows a toast.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class MessageCenterRefreshListener implements CustomListView.OnRefreshListener{
	
	MessageCenterRefreshListener(MessageCenterActivity activity){
		this.activity = activity;
	}
	final MessageCenterActivity activity;
	
	@Override
	public final void onRefresh() {
		if(NetworkStatus.getNetWorkStatus(activity)>0){
			// With refresh true, MessageListUpdater ends the refresh state when the reply arrives.
			MessageListThread thread = new MessageListThread(activity, 0L, true);
			thread.start();		
		}else{	
			Toast.makeText(activity, activity.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
			// No updater runs on this path, so the refresh state has to be ended here.
			activity.mListView.onRefreshComplete();
		}
	}

}
