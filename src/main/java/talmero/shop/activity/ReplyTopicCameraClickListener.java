/*
 * Opens the camera for a topic reply only while no image is chosen yet. Once mImgsPath holds an
 * image, a click shows a toast instead of opening the camera.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.shop.R;

final class ReplyTopicCameraClickListener implements View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicCameraClickListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.activity.mImgsPath.size() == 0) {

			// The photo path returned by startCamera is saved on the activity as mTempImgPath.
			this.activity.mTempImgPath = CameraGalleryHelper
					.startCamera(this.activity);
			return;

		}
		Toast.makeText(this.activity,
				this.activity.getString(R.string.reply_one_image), Toast.LENGTH_SHORT)
				.show();
	}
}
