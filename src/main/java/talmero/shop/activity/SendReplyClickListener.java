/*
 * Checks and starts sending a reply from TopicDetailActivity. Guests are redirected, offline users
 * get a toast, and a reply needs either an image or at least two characters. With an image, the
 * file is uploaded first and SendReplyUploadListener builds the post; without one, the Post is
 * built here and CreatePostThread starts directly.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.data.Post;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.UploadAttachmentHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class SendReplyClickListener implements android.view.View.OnClickListener {
	final TopicDetailActivity activity;
	
	SendReplyClickListener(TopicDetailActivity topicdetailactivity) {
		activity = topicdetailactivity;
	}

	@Override
	public final void onClick(View view) {
		if (UserHelper.isGusetUser(activity.getThis())) {
			UserHelper.gusestUserGo(activity.getThis());
		} else if (NetworkStatus.getNetWorkStatus(activity.getThis()) > 0) {
			// The length check uses untrimmed text, so "ab" passes and "a" fails; any text, even
			// empty, passes when mFilePath is set.
			if (activity.mFilePath == null && activity.mEditText.getText().toString().length() < 2) {
				Toast.makeText(activity.getThis(), activity.getString(R.string.topic_input_content), Toast.LENGTH_SHORT)
						.show();
			} else {
				// Sending stays disabled until CreatePostResultRunnable or
				// SendReplyUploadListener.failed re-enables it, which blocks double sends.
				activity.mSendLayout.setEnabled(false);
				activity.inputMethodManager.hideSoftInputFromWindow(activity.mEditText.getWindowToken(), 0);
				if (activity.mFilePath != null) {
					activity.mProgressDialog = DialogHelper.showProgressDialog(activity.getThis(), activity.getString(R.string.topic_post_sending));
					List<String> list = new ArrayList<String>();
					list.add(activity.mFilePath);
					new UploadAttachmentHelper(activity.getThis(), list,false).doInBackground(new SendReplyUploadListener(this));
				} else {
					activity.mProgressDialog = DialogHelper.showProgressDialog(activity.getThis(), activity.getString(R.string.topic_post_sending));
					// The Post gets a fresh random UUID string as its first argument and the
					// trimmed text as content.
					activity.mPost=new Post(UUID.randomUUID().toString(), activity.mTopic.getTopicId(), activity.mEditText.getText().toString().trim(), activity.mUser);
					new CreatePostThread(activity,activity.mPost).start();
				}
			}
		} else {
			Toast.makeText(activity.getThis(), activity.getString(R.string.network_fail), Toast.LENGTH_SHORT).show();
		}
	}
}
