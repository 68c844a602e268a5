/*
 * Handles the upload callbacks for one step item's attachment and drives uploads one after another
 * through state it shares with the helper. On each completion it adds one to the helper's success
 * count, builds an attachment from the task and adds it to the helper's list, and writes the
 * attachment's local path and id back into the step item. It then either reports the whole list or
 * starts the next step. A failure calls failed straight away, and a cancel does nothing.
 */
package talmero.baobaowd.util;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.entity.StepItem;

final class AttachmentUploadListener implements UploadListener {
	final UploadAttachmentHelper helper;
	private final UploadAttachmentHelper.UploadStatusListener listener;
	private final int index;
	private final String path;
	private final StepItem item;

	AttachmentUploadListener(UploadAttachmentHelper helper, UploadAttachmentHelper.UploadStatusListener listener, int index,
			String path, StepItem item) {
		this.helper = helper;
		this.listener = listener;
		this.index = index;
		this.path = path;
		this.item = item;
	}

	@Override
	public final void onUploadCancelled(UploadTask task) {
	}

	@Override
	public final void onUploadComplete(UploadTask task) {
		helper.successCount++;
		Attachment att = helper.newAttachment(index, path, task);
		helper.attachementList.add(att);
		item.mImagePath = att.getFileLocalPath();
		item.mHttpUrl = att.getAttId();
		// The count goes up before this check, so it includes the current upload. For example,
		// with 3 step items the first two completions each call doInBackgroundStep, and the third
		// calls success with all three attachments.
		if (helper.successCount == helper.mStepItemList.size()) {
			listener.success(helper.attachementList);
		} else {
			helper.doInBackgroundStep(listener);
		}
	}

	@Override
	public final void onUploadFailed(UploadTask task, FailReason reason) {
		listener.failed();
	}

	@Override
	public final void onUploading(UploadTask task) {

	}
}
