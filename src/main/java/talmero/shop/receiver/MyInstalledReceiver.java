/*
 * Broadcast receiver whose only work on each broadcast is to remember the delivering Context in
 * mContext.
 */
package talmero.shop.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyInstalledReceiver extends BroadcastReceiver {
	Context mContext;

	public MyInstalledReceiver() {
		super();
	}

	public void onReceive(Context context, Intent intent) {
		mContext = context;
	}
}
