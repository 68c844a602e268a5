/*
 * Reacts to the attachment upload for a new topic: on success the uploaded attachments go to a new
 * CreateTopicTask; on failure the progress dialog is closed and a resend prompt is shown.
 */
package talmero.shop.activity;

import talmero.shop.R;
import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UploadAttachmentHelper.UploadStatusListener;

import java.util.List;

final class CreateStepUploadListener implements UploadStatusListener {
	final CreateStepActivity activity;

	CreateStepUploadListener(CreateStepActivity _createStepActivity) {
		activity = _createStepActivity;
	}

	@Override
	public final void failed() {
		DialogHelper.cancelProgressDialog(activity.mProgressDialog);
		// The resend prompt's callback is given this listener, linking its choice back to this
		// activity.
		ToastHelper.showCommonDialog(activity, activity.getString(R.string.resend_msg_msg), new SendMsgDialogCallBack(this));
		DialogHelper.cancelProgressDialog(activity.mProgressDialog);
	}

	@Override
	public final void success(List<Attachment> content) {
		CreateTopicTask sendTopicTask = new CreateTopicTask(activity, content);
		sendTopicTask.execute();
	}
}
