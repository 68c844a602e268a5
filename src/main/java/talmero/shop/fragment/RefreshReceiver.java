/*
 * Refreshes the current page of a CommunityFragment when the intent's refreshType byte extra is
 * 14.
 */
package talmero.shop.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver extends BroadcastReceiver {
	final CommunityFragment communityFragment;

	public RefreshReceiver(CommunityFragment PFragment) {
		this.communityFragment = PFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra reads as 0 and is ignored.
		int refreshType = intent.getByteExtra("refreshType", (byte) 0);
		if (refreshType == 14) {
			communityFragment.gfList.get(communityFragment.mCurrentTabNum)
					.refreshData();
		}
	}
}
