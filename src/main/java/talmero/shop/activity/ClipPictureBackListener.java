/*
 * Back-button listener for the picture clipping screen; any click finishes the activity.
 */
package talmero.shop.activity;

import android.view.View;

final class ClipPictureBackListener implements View.OnClickListener {
	final ClipPictureActivity activity;

	ClipPictureBackListener(ClipPictureActivity _clipPictureActivity) {
		activity = _clipPictureActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
