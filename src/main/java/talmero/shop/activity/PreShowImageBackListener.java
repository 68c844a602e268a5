/*
 * Finishes PreShowImageActivity when the back view is clicked, exactly as the close listener does.
 */
package talmero.shop.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PreShowImageBackListener implements OnClickListener {
	final PreShowImageActivity activity;

	PreShowImageBackListener(PreShowImageActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		activity.finish();
	}
}
