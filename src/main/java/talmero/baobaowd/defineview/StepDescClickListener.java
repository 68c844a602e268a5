/*
 * Forwards a tap on a step row's description to the outer widget's handleDescClick, with the row
 * position fixed when this listener was built.
 */
package talmero.baobaowd.defineview;

import android.view.View;

final class StepDescClickListener implements View.OnClickListener {
	final StepWidget.StepAdapter adapter;
	private final int position;

	StepDescClickListener(final StepWidget.StepAdapter adapter, final int position) {
		this.adapter = adapter;
		// The position is captured once, so it is the position at the time the listener was
		// created.
		this.position = position;
	}

	public final void onClick(final View v) {
		adapter.outer.handleDescClick(this.position);
	}
}
