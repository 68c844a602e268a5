/*
 * Applies the outcome of a check-in request on the thread that created CheckInThread. It first
 * clears the activity's loading flag so later taps can retry. It then branches on the response
 * code: "0" means success, and a code equal to the checkin_errorcode string means the user has
 * already checked in today. Anything else, including a null result, is a failure.
 */
package talmero.shop.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import talmero.baobaowd.data.CheckinLog;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.UserHelper;

import java.util.Date;
import talmero.shop.R;

final class CheckInResultRunnable implements Runnable {
	final CheckInThread thread;

	CheckInResultRunnable(CheckInThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.activity.isloading = false;
		
		if (thread.result != null && thread.result.getCode().equals("0")) {
			// A success code whose payload fails to parse into a CheckinLog is reported as a
			// failure.
			CheckinLog status = GsonHelper.gsonToObj(thread.result.getResult(), CheckinLog.class);
			if (status != null) {
				
				int coins = status.getCoins();
				// Nothing visible happens when the reward is zero or negative, and the local
				// check-in date is not recorded in that case.
				if (coins > 0) {

					Toast toast = new Toast(thread.activity);
					toast.setGravity(Gravity.CENTER, 0, 0);
					View view = LayoutInflater.from(thread.activity).inflate(
							R.layout.toast_ycoins, null);
					
					TextView tv = (TextView) view.findViewById(R.id.allcount_toast);
					TextView tv2 = (TextView) view.findViewById(R.id.desc_toast);
					tv.setText("  +" + coins);
					tv2.setText(thread.activity.getString(R.string.checkin_coins));
					
					toast.setView(view);
					
					toast.show();
					
					LightDBHelper.setCheckInTime(
							DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"),
							thread.activity);
					// Adds the reward to the cached balance, e.g. 100 coins plus a reward of 5
					// gives 105, then persists the user so other screens read the new value.
					int gold =  thread.activity.mUser.getYcoins()
					+ coins;
					thread.activity.mUser.setYcoins(gold);
					UserHelper.setUser(thread.activity.mUser);
					thread.activity.refreshStatus();
					
					thread.activity.des(status.getMaxCheckinNum(), status.getNextCoins(), false);
					
					BroadCastHelper.sendRefreshMainBroadcast(thread.activity, (byte) 1);
					BroadCastHelper.sendRefreshMainBroadcast(thread.activity, (byte) 12);
				}
				
			} else {
				Toast.makeText(thread.activity,
						thread.activity.getString(R.string.checkin_failed),
						Toast.LENGTH_SHORT).show();
			}
			
		} else if (thread.result != null && thread.result.getCode().equals(thread.activity.getString(R.string.checkin_errorcode))) {
			// Recording today's date here keeps CheckInClickListener from sending another request
			// today, even though this device never saw the success.
			Toast.makeText(thread.activity,
					thread.activity.getString(R.string.has_checkin_onday),
					Toast.LENGTH_SHORT).show();
			LightDBHelper.setCheckInTime(
					DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"),
					thread.activity);
			
			thread.activity.refreshStatus();
			
			BroadCastHelper.sendRefreshMainBroadcast(thread.activity, (byte) 12);
			
		} else {
			Toast.makeText(thread.activity,
					thread.activity.getString(R.string.checkin_failed),
					Toast.LENGTH_SHORT).show();
			
			// Refreshing after a failure lets the screen redraw its check-in state.
			thread.activity.refreshStatus();
		}
	}
	
	
}
