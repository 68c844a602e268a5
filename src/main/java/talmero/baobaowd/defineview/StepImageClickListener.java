/*
 * Forwards a tap on a step row's image to the outer widget's handleImageClick, together with the
 * row position captured when this listener was built.
 */
package talmero.baobaowd.defineview;

import android.view.View;

final class StepImageClickListener implements View.OnClickListener {
	final StepWidget.StepAdapter adapter;
	private final int position;

	StepImageClickListener(final StepWidget.StepAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(final View v) {
		adapter.outer.handleImageClick(this.position);
	}
}
