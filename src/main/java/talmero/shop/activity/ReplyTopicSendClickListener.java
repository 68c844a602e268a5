/*
 * Validates and sends a topic reply. It needs a network and either images or two or more
 * characters of text. It then disables the send view and shows a progress dialog. With images, it
 * uploads mImgsPath and ReplyTopicUploadListener continues. Without images, it builds the Post and
 * starts ReplyTopicPostThread at once.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.shop.R;

import java.util.UUID;

final class ReplyTopicSendClickListener implements View.OnClickListener {
	final ReplyTopicActivity activity;

	ReplyTopicSendClickListener(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	@Override
	public final void onClick(View paramView) {
		if (NetworkStatus.getNetWorkStatus(this.activity) > 0) {
			// The length is measured before trimming. For example, "a " counts as 2 and passes.
			if ((this.activity.mImgsPath.size() == 0)
					&& (this.activity.mContentEditText.getText().toString()
                            .length() < 2)) {
				Toast.makeText(this.activity,
						this.activity.getString(R.string.reply_content_short),
						Toast.LENGTH_SHORT).show();
				return;
			}
			this.activity.mSendLayout.setEnabled(false);
			// A new dialog is shown on each send and stored on the activity, so the result
			// runnable or the upload callback can cancel it.
			this.activity.mProgressDialog = DialogHelper.showProgressDialog(
					this.activity,
					this.activity.getString(R.string.reply_sending));
			if (this.activity.mImgsPath.size() > 0) {
				new UploadAttachmentHelper(this.activity,
						this.activity.mImgsPath, false)
						.doInBackground(new ReplyTopicUploadListener(this));
				return;
			}

			// A random UUID becomes the post id. The reply points back to mPost by its post id and
			// its content.
			Post localPost = new Post(UUID.randomUUID()
					.toString(), this.activity.mPost.getTopicId(),
					this.activity.mContentEditText.getText().toString().trim(),
					this.activity.mUser);
			localPost.setReferPostId(this.activity.mPost.getPostId());
			localPost.setReferPostContent(this.activity.mPost.getContent());
			new ReplyTopicPostThread(activity,localPost).start();
		} else {
			Toast.makeText(this.activity,
					this.activity.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
