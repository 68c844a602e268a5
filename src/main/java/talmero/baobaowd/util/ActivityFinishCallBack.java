/*
 * Dialog callback that finishes the activity held as the task's context when the user confirms.
 * Cancel does nothing.
 */
package talmero.baobaowd.util;

import android.app.Activity;

import talmero.baobaowd.interfaces.DialogCallBack;

final class ActivityFinishCallBack
	implements DialogCallBack
{

	ActivityFinishCallBack(talmero.baobaowd.util.ServiceInterfaceHelper.GetUserInfoAsnycTask getuserinfoasnyctask)
	{
		task = getuserinfoasnyctask;
	}

	public final void clickCancel()
	{
	}

	public final void clickSure()
	{
		// The cast requires the task's mContext to be an Activity; any other Context throws
		// ClassCastException.
		Activity activity = (Activity)task.mContext;
		activity.finish();
	}

	final talmero.baobaowd.util.ServiceInterfaceHelper.GetUserInfoAsnycTask task;
}
