/*
 * Camera option of a photo-source dialog. It closes the dialog and launches the camera, keeping
 * the returned image path on the fragment.
 */
package talmero.shop.fragment;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.util.CameraGalleryHelper;

final class PersonCenterCameraClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final PersonCenterFragment fragment;
    
    PersonCenterCameraClickListener(PersonCenterFragment personCenterFragment, Dialog dialog) {
    this.fragment = personCenterFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is cancelled first, so it is gone before the camera screen opens.
        dialog.cancel();
        // The path from startCamera is stored in mTempImgPath for later use by the fragment.
        fragment.mTempImgPath = CameraGalleryHelper.startCamera(fragment.getActivity());
    }
}
