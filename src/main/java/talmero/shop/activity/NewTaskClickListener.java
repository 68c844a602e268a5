/*
 * Opens NewTaskActivity from the task screen, except for guest users, who are handed to
 * UserHelper's guest handling instead.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.UserHelper;

final class NewTaskClickListener implements View.OnClickListener {

	final TaskActivity activity;

	NewTaskClickListener(TaskActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		if (UserHelper.isGusetUser(activity)) {
			UserHelper.gusestUserGo(activity);
		} else {
			
			activity.startActivity(NewTaskActivity.class);
		}
	}

}
