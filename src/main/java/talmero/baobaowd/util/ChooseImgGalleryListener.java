/*
 * Cancels the image-choice dialog first and then calls the callback's clickGallery, so the dialog
 * is already cancelled when the gallery choice runs.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.ChooseImgCallBack;

final class ChooseImgGalleryListener implements View.OnClickListener {
	private final Dialog			dialog;
	private final ChooseImgCallBack	chooseImgCallBack;

	ChooseImgGalleryListener(Dialog dialog, ChooseImgCallBack chooseImgCallBack) {
		this.dialog = dialog;
		this.chooseImgCallBack = chooseImgCallBack;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		chooseImgCallBack.clickGallery();
	}
}
