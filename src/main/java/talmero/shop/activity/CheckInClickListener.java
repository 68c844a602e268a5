/*
 * Starts a daily check-in from the task screen after a series of guards. The request runs on
 * CheckInThread, and CheckInResultRunnable applies its outcome.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;

import java.util.Date;
import talmero.shop.R;

final class CheckInClickListener implements View.OnClickListener {
	final TaskActivity activity;

	CheckInClickListener(TaskActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (UserHelper.isGusetUser(activity)) {
			UserHelper.gusestUserGo(activity);
			return;
		}

		// Skips the request when the stored check-in date equals today's date in yyyy-MM-dd form,
		// so at most one check-in goes out per day.
		if (LightDBHelper.getCheckInTime(activity).equals(
				DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"))) {
			return;
		}

		// Blocks a second request while one is in flight; CheckInThread's constructor sets this
		// flag and CheckInResultRunnable clears it.
		if (activity.isloading) {
			return;
		}

		// A status above zero counts as connected; otherwise only a no-network toast appears.
		if (NetworkStatus.getNetWorkStatus(activity) > 0) {
			new CheckInThread(activity, activity.mUser.getUid(), activity.mUser.getToken()).start();;
		} else {
			ToastHelper.show(activity, activity.getString(R.string.no_net));
			return;
		}
	}
}
