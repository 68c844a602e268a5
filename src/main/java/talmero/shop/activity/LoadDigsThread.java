/*
 * Loads the digs list off the UI thread and hands the result to LoadDigsResultRunnable.
 */
package talmero.shop.activity;

import android.os.Handler;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetDigs;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

final class LoadDigsThread extends Thread {
	final TaskActivity activity;
	
	private Handler handler = new Handler();
	/**
	 * Fixed paging asks for the first page of up to 100 items in category 1.
	 */
	private int pageSize = 100;
	private int pageIndex = 1;
	private int category = 1;
	
	ResultDTO result;
	
	public LoadDigsThread(TaskActivity activity) {
		super();
		this.activity = activity;
		
		// The constructor opens the progress dialog, so it must run on the UI thread;
		// LoadDigsResultRunnable closes the dialog.
		activity.mProgressDialog = DialogHelper.showProgressDialog(activity,
			activity.getString(R.string.hud_hub_message_loading));
	}

	@Override
	public final void run() {
		
		// The user comes from UserHelper rather than the activity's mUser field.
		User user = UserHelper.getUser();
		
		result = new GetDigs(user.getUid(), user.getToken(), pageSize, pageIndex, category).getConnect();
		
		handler.post(new LoadDigsResultRunnable(this));
	}
	
	
}
