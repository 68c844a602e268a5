/*
 * Opens the gallery for a topic reply only while mImgsPath is empty. After an image is chosen, a
 * click shows the same single-image toast as the camera button.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.CameraGalleryHelper;
import talmero.shop.R;

final class ReplyTopicGalleryClickListener implements View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicGalleryClickListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.activity.mImgsPath.size() == 0) {
			// Unlike the camera path, the gallery launch stores no path on the activity.
			CameraGalleryHelper.startGallery(this.activity);
			return;
		}
		Toast.makeText(this.activity,
				this.activity.getString(R.string.reply_one_image),
				Toast.LENGTH_SHORT).show();
	}
}
