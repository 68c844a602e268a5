/*
 * Click handler that finishes the RecordActivity given to its constructor, which closes that
 * screen.
 */
package talmero.shop.activity;

import android.view.View;

final class RecordCloseListener implements View.OnClickListener {
	final RecordActivity activity;

	RecordCloseListener(RecordActivity paramRecordActivity) {
		this.activity = paramRecordActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
