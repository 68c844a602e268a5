/*
 * Applies the check-in status fetched by LoadCheckInInfoThread on the UI thread. A "0" response
 * with a parsable payload does four things: it shows the balance, passes the streak data to des(),
 * overwrites the cached coin count with the server's, and marks today as checked in when the
 * server says so. Any other response is ignored without a message.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.CheckinLog;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.UserHelper;

import java.util.Date;

final class LoadCheckInInfoRunnable implements Runnable {
	final LoadCheckInInfoThread thread;

	LoadCheckInInfoRunnable(LoadCheckInInfoThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void run() {
		if (thread.result != null && thread.result.getCode().equals("0")) {
			CheckinLog status = GsonHelper.gsonToObj(thread.result.getResult(), CheckinLog.class);
			if (status != null ) {
				// Shows the server balance plus frozen coins, e.g. 100 + 20
				// frozen shows 120.
				thread.activity.mGoldTv.setText(String.valueOf(status.getCurrentCoins()
						+ thread.activity.mUser.getFreezeYcoins()));
				// The third argument is true only while today's check-in is still open.
				thread.activity.des(status.getMaxCheckinNum(), status.getNextCoins(), !status.isHasCheckin());
				
				//校验本地保存的宝币 if local != server ,refresh local
				thread.activity.mUser.setYcoins(status.getCurrentCoins());
				UserHelper.setUser(thread.activity.mUser);
				
				//保存签到信息
				if (status.isHasCheckin()) {
					//当前没有选中，不是已签到
					if (!thread.activity.mCheckInLayout.isSelected()) {
						// The stored date lets CheckInClickListener skip a redundant request later
						// today.
						LightDBHelper.setCheckInTime(
								DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"),
								thread.activity);
						
						//更新为已签到
						thread.activity.refreshStatus();
					}
				}

			}
		}
	}
}
