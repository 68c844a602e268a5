/*
 * Validates and sends a reply from the popup. It needs a network and either an image or at least
 * two characters of text. It then shows progress, disables sending and hides the keyboard. With an
 * image, it uploads the image first and ReplyPopupUploadListener builds the post afterwards.
 * Without one, it builds the Post directly and starts ReplyPopupPostThread.
 */
package talmero.shop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class ReplyPopupSendClickListener implements View.OnClickListener {
	final ReplyPopup popup;

	ReplyPopupSendClickListener(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	@Override
	public final void onClick(View paramView) {
		// A network status of 0 or below is treated as no network and skips to the toast at the
		// end.
		if (NetworkStatus.getNetWorkStatus(this.popup.mContext) > 0) {
			// The length test uses the untrimmed text. For example, "a " has length 2, so it
			// passes and is sent as "a".
			if ((TextUtils.isEmpty(this.popup.mImgsPath))
					&& (this.popup.mContentEditText.getText().toString()
                            .length() < 2)) {
				Toast.makeText(this.popup.mContext,
						this.popup.mContext.getString(R.string.reply_content_short),
						Toast.LENGTH_SHORT).show();
				return;

			}
			// The progress dialog is created on the first send and reused on later sends.
			if (this.popup.mProgressDialog == null) {
				this.popup.mProgressDialog = DialogHelper.showProgressDialog(
						this.popup.mContext, this.popup.mContext
								.getString(R.string.reply_sending));
			} else {
				this.popup.mProgressDialog.show();
			}
			// Disabling the send view blocks a second send while this one runs. The result
			// runnable or the upload failure callback re-enables it.
			this.popup.mSendLayout.setEnabled(false);
			this.popup.inputMethodManager.hideSoftInputFromWindow(
					this.popup.mContentEditText.getWindowToken(), 0);
			if (!TextUtils.isEmpty(this.popup.mImgsPath)) {
				List<String> localList = new ArrayList<String>();
				// The upload helper takes a list, so the single image path is wrapped in a
				// one-element list.
				localList.add(this.popup.mImgsPath);
				new UploadAttachmentHelper(this.popup.mContext, localList, false)
						.doInBackground(new ReplyPopupUploadListener(this));
				return;
			}
			
			// A random UUID becomes the new post's id. The reply points back to mPost by its post
			// id and its content.
			Post localPost = new Post(UUID.randomUUID()
					.toString(), this.popup.mPost.getTopicId(),
					this.popup.mContentEditText.getText().toString().trim(),
					this.popup.mUser);
			localPost.setReferPostId(this.popup.mPost.getPostId());
			localPost.setReferPostContent(this.popup.mPost.getContent());
			new ReplyPopupPostThread(popup,localPost).start();
			return;
			
		}
		Toast.makeText(this.popup.mContext,
				this.popup.mContext.getString(R.string.network_unavailable_toast),
				Toast.LENGTH_SHORT).show();
	}
}
