/*
 * Receives the result of the attachment upload that SendReplyClickListener starts. On failure it
 * closes the progress dialog, re-enables sending, shows topic_send_fail and hides the keyboard. On
 * success it builds the Post with the uploaded attachments and starts CreatePostThread, leaving
 * the dialog open for CreatePostResultRunnable to close.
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

final class SendReplyUploadListener implements UploadAttachmentHelper.UploadStatusListener {
    final SendReplyClickListener sendListener;
    
    SendReplyUploadListener(SendReplyClickListener sendreplyclicklistener) {
        sendListener = sendreplyclicklistener;
    }

    @Override
    public final void failed() {
        DialogHelper.cancelProgressDialog(sendListener.activity.mProgressDialog);
        sendListener.activity.mSendLayout.setEnabled(true);
        Toast.makeText(sendListener.activity.getThis(), sendListener.activity.getString(R.string.topic_send_fail), Toast.LENGTH_SHORT)
             .show();
        sendListener.activity.mSendLayout.setEnabled(true);
        sendListener.activity.inputMethodManager.hideSoftInputFromWindow(sendListener.activity.mEditText.getWindowToken(),
                                                      0);
    }

    @Override
    public final void success(List<Attachment> list) {
        // The text is read when the upload finishes, not at click time, so edits made during the
        // upload are included in the post.
        sendListener.activity.mPost = new Post(UUID.randomUUID().toString(), sendListener.activity.mTopic.getTopicId(),
                            sendListener.activity.mEditText.getText().toString().trim(), sendListener.activity.mUser);
        sendListener.activity.mPost.setAttachmentList(list);
        (new CreatePostThread(sendListener.activity, sendListener.activity.mPost)).start();
    }
}
