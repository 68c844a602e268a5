/*
 * Click handler that cancels its dialog and then starts the gallery through CameraGalleryHelper,
 * using the fragment's host activity.
 */
package talmero.shop.fragment;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.util.CameraGalleryHelper;

final class AvatarGalleryClickListener implements View.OnClickListener {
	
	final PersonCenterFragment fragment;
	private final Dialog dialog;
	
	AvatarGalleryClickListener(PersonCenterFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		// getActivity() returns null once the fragment is detached from its activity.
		CameraGalleryHelper.startGallery(fragment.getActivity());
	}
	
}
