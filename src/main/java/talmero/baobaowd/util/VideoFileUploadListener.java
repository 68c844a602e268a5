/*
 * Handles the video file stage of a video upload. On completion it replaces the helper's
 * attachment list with one attachment built with index 1 and reports that list as success. A
 * failure reports failed, and cancel and progress events are ignored.
 */
package talmero.baobaowd.util;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import talmero.baobaowd.data.Attachment;

final class VideoFileUploadListener implements UploadListener {
	private final UploadAttachmentHelper.UploadStatusListener statusListener;
	private final String filePath;
	final VideoUploadListener outerListener;

	VideoFileUploadListener(VideoUploadListener videoUploadListener,UploadAttachmentHelper.UploadStatusListener listener,
			String filePath) {
		this.outerListener = videoUploadListener;
		this.statusListener = listener;
		this.filePath = filePath;
	}

	@Override
	public void onUploadCancelled(UploadTask task) {

	}

	@Override
	public void onUploadComplete(UploadTask task) {
		Attachment attachment = outerListener.attachmentHelper.newAttachment(1,
				filePath, task);
		// Clearing first leaves exactly one entry, so anything added to this helper's list by
		// earlier uploads is dropped.
		outerListener.attachmentHelper.attachementList.clear();
		outerListener.attachmentHelper.attachementList.add(attachment);
		statusListener.success(outerListener.attachmentHelper.attachementList);
	}

	@Override
	public void onUploadFailed(UploadTask task, FailReason reason) {
		statusListener.failed();
	}

	@Override
	public void onUploading(UploadTask task) {

	}
}
