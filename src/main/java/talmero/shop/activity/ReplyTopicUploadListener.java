/*
 * Handles the result of uploading the topic reply's images. On failure it cancels the progress
 * dialog, shows a failure toast and re-enables the send view. On success it builds the reply Post,
 * adds the uploaded attachments and starts ReplyTopicPostThread, whose result runnable later
 * cancels the dialog.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Post;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.shop.R;

import java.util.List;
import java.util.UUID;

final class ReplyTopicUploadListener implements
		UploadAttachmentHelper.UploadStatusListener {
	final ReplyTopicSendClickListener sender;

	ReplyTopicUploadListener(ReplyTopicSendClickListener paramReplyTopicSendClickListener) {
		this.sender = paramReplyTopicSendClickListener;
	}

	@Override
	public final void failed() {
		DialogHelper.cancelProgressDialog(this.sender.activity.mProgressDialog);
		Toast.makeText(sender.activity,
				sender.activity.getString(R.string.reply_failed),
				Toast.LENGTH_SHORT).show();
		sender.activity.mSendLayout.setEnabled(true);

	}

	@Override
	public final void success(List<Attachment> paramList) {

		// The content is read when the upload finishes, so the text in the box at that moment is
		// what gets sent.
		Post localPost = new Post(UUID.randomUUID().toString(),
				this.sender.activity.mPost.getTopicId(),
				this.sender.activity.mContentEditText.getText().toString().trim(),
				this.sender.activity.mUser);
		localPost.setReferPostId(this.sender.activity.mPost.getPostId());
		localPost.setReferPostContent(this.sender.activity.mPost.getContent());
		// The attachment list delivered by the upload helper becomes the post's attachment list as
		// given.
		localPost.setAttachmentList(paramList);
		new ReplyTopicPostThread(sender.activity,localPost).start();
	}

}
