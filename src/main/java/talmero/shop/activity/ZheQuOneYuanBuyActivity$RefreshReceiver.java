/*
 * Refreshes the activity's list when a broadcast carries refreshType 23. The activity registers it
 * for the "refresh" action.
 */
package talmero.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ZheQuOneYuanBuyActivity$RefreshReceiver extends BroadcastReceiver {

    final ZheQuOneYuanBuyActivity activity;

    public ZheQuOneYuanBuyActivity$RefreshReceiver(ZheQuOneYuanBuyActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing extra defaults to 0, so such a broadcast does not refresh the list.
        byte refreshType = intent.getByteExtra("refreshType", (byte)0);

        if(refreshType == 23) {
            activity.mListView.refresh();
        }

    }
}
