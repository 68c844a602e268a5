/*
 * Closes the task screen by finishing the activity when the attached view is clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final TaskActivity activity;

	CloseClickListener(TaskActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
