/*
 * Finishes RankActivity when its attached view is clicked.
 */
package talmero.shop.activity;

import android.view.View;

final class RankCloseListener implements View.OnClickListener {
	final RankActivity activity;

	RankCloseListener(RankActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
