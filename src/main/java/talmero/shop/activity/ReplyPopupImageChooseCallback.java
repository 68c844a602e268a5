/*
 * Answers the popup's image source choice by launching either the camera or the gallery through
 * CameraGalleryHelper.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.ChooseImgCallBack;
import talmero.baobaowd.util.CameraGalleryHelper;

final class ReplyPopupImageChooseCallback implements ChooseImgCallBack {
	final ReplyPopup popup;

	ReplyPopupImageChooseCallback(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	@Override
	public final void clickCamera() {
		// Only the camera launch keeps a value: the path returned by startCamera is stored on the
		// popup.
		this.popup.mTempImgPath = CameraGalleryHelper
				.startCamera(this.popup.mContext);
	}

	@Override
	public final void clickGallery() {
		CameraGalleryHelper.startGallery(this.popup.mContext);
	}
}
