/*
 * Receives the outcome of the popup's image upload started by ReplyPopupSendClickListener. On
 * success it builds the reply Post as the text-only path does, adds the uploaded attachments and
 * starts ReplyPopupPostThread. On failure it shows a toast and re-enables the send view.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.Post;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.shop.R;

import java.util.List;
import java.util.UUID;

final class ReplyPopupUploadListener implements
		UploadAttachmentHelper.UploadStatusListener {
	final ReplyPopupSendClickListener sender;

	ReplyPopupUploadListener(ReplyPopupSendClickListener paramReplyPopupSendClickListener) {
		this.sender = paramReplyPopupSendClickListener;
	}

	@Override
	public final void failed() {
		Toast.makeText(this.sender.popup.mContext,
				this.sender.popup.mContext.getString(R.string.reply_failed),
				Toast.LENGTH_SHORT).show();
		this.sender.popup.mSendLayout.setEnabled(true);
	}

	@Override
	public final void success(List<Attachment> paramList) {
		// The text is read from the edit box when the upload completes, not when send was tapped.
		Post localPost = new Post(UUID.randomUUID().toString(),
				this.sender.popup.mPost.getTopicId(),
				this.sender.popup.mContentEditText.getText().toString().trim(),
				this.sender.popup.mUser);
		localPost.setReferPostId(this.sender.popup.mPost.getPostId());
		localPost.setReferPostContent(this.sender.popup.mPost.getContent());
		// The attachment list delivered by the upload helper becomes the post's attachment list as
		// given.
		localPost.setAttachmentList(paramList);
		new ReplyPopupPostThread(sender.popup,localPost).start();
	}
}
