/*
 * Handles the camera option of the avatar chooser: it closes the chooser dialog first, then starts
 * the camera through the helper.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.util.CameraGalleryHelper;

final class CameraOptionClickListener implements View.OnClickListener {
	final StatusActivity activity;

	private final Dialog dialog;

	CameraOptionClickListener(StatusActivity activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		// The path returned by the helper is stored on the activity and replaces any earlier
		// value.
		activity.mTempImgPath = CameraGalleryHelper.startCamera(activity);
	}

}
