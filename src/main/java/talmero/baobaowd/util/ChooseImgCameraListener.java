/*
 * Cancels the image-choice dialog and only then calls the callback's clickCamera, so the dialog is
 * already cancelled when the camera choice starts.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.ChooseImgCallBack;

final class ChooseImgCameraListener implements View.OnClickListener {
	private final ChooseImgCallBack	chooseImgCallBack;
	private final Dialog			dialog;

	ChooseImgCameraListener(Dialog dialog, ChooseImgCallBack chooseImgCallBack) {
		this.chooseImgCallBack = chooseImgCallBack;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		chooseImgCallBack.clickCamera();
	}
}
