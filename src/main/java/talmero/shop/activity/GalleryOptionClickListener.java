/*
 * Handles the gallery option of the avatar chooser: it cancels the dialog and opens the gallery
 * through the helper. Unlike the camera option, it keeps no return value.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.util.CameraGalleryHelper;

final class GalleryOptionClickListener implements View.OnClickListener {

	final StatusActivity activity;
	private final Dialog dialog;

	GalleryOptionClickListener(StatusActivity activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		CameraGalleryHelper.startGallery(activity);
	}

}
