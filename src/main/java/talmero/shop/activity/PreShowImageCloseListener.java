/*
 * Finishes PreShowImageActivity when its view is clicked, leaving the image lists unchanged.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PreShowImageCloseListener implements OnClickListener {
	final PreShowImageActivity activity;

	PreShowImageCloseListener(PreShowImageActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
	}
}
