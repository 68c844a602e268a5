/*
 * Handles one image upload in a chained batch. Each completion counts a success, records the
 * attachment, and then either reports the full list once every path in mImgPathList has succeeded
 * or asks the helper to start the next upload. A failure reports failed at once and starts no
 * further upload from here.
 */
package talmero.baobaowd.util;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import talmero.baobaowd.data.Attachment;

/**多图片上传*/
final class MultiImageUploadListener implements UploadListener {

	final UploadAttachmentHelper attachmentHelper;
	private final UploadAttachmentHelper.UploadStatusListener statusListener;
	private final int imageIndex;
	private final String filePath;

	MultiImageUploadListener(UploadAttachmentHelper attachmentHelper, UploadAttachmentHelper.UploadStatusListener listener,
			int imageIndex, String filePath) {
		this.attachmentHelper = attachmentHelper;
		this.statusListener = listener;
		this.imageIndex = imageIndex;
		this.filePath = filePath;
	}

	@Override
	public void onUploadCancelled(UploadTask task) {

	}

	@Override
	public void onUploadFailed(UploadTask task, FailReason reason) {
		statusListener.failed();
	}

	@Override
	public void onUploading(UploadTask task) {
	}

	@Override
	public void onUploadComplete(UploadTask task) {
		attachmentHelper.successCount++;
		Attachment attachment = attachmentHelper.newAttachment(imageIndex, filePath, task);
		attachmentHelper.attachementList.add(attachment);

		// For example, with three paths the first two completions call doInBackground and the
		// third reports success.
		if (attachmentHelper.successCount == attachmentHelper.mImgPathList.size()) {
			statusListener.success(attachmentHelper.attachementList);
		} else {
			attachmentHelper.doInBackground(statusListener);
		}
	}
}
