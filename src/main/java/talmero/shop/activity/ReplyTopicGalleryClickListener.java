package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.CameraGalleryHelper;

final class ReplyTopicGalleryClickListener implements View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicGalleryClickListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	/**
	 * The gallery follows the same one-image limit as the camera button.
	 */
	@Override
	public final void onClick(View paramView) {
		if (this.activity.mImgsPath.size() == 0) {
			CameraGalleryHelper.startGallery(this.activity);
			return;
		}
		Toast.makeText(this.activity,
				this.activity.getString(2131100317),
				Toast.LENGTH_SHORT).show();
	}
}
