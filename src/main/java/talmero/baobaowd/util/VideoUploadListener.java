/*
 * Handles the first upload stage of a video. Its completion starts uploading the video file itself
 * with the helper's video options under GobalConstants.UPLOAD_NAMESPACE and hands the outcome to
 * VideoFileUploadListener. The new task id is stored in the helper's task list under key 1, the
 * same index VideoFileUploadListener gives the attachment. A failure in this first stage reports
 * failed and never starts the video upload.
 */
package talmero.baobaowd.util;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import java.io.File;

/**视频上传侦听器*/
final class VideoUploadListener implements UploadListener{
	// 视频本地路径
	private final String filePath;
	// 服务器数据库视频名称
	private final String videoTitle;
	private final UploadAttachmentHelper.UploadStatusListener statusListener;
	final UploadAttachmentHelper attachmentHelper;

	VideoUploadListener(UploadAttachmentHelper attachmentHelper2,UploadAttachmentHelper.UploadStatusListener listener,
			String filePath,String videoTitle) {
		this.attachmentHelper = attachmentHelper2;
		this.statusListener = listener;
		this.filePath = filePath;
		this.videoTitle = videoTitle;
	}


	@Override
	public void onUploadCancelled(UploadTask task) {

	}

	@Override
	public void onUploadFailed(UploadTask task, FailReason reason) {
		// 上传失败
		statusListener.failed();
	}

	@Override
	public void onUploading(UploadTask task) {

	}
	
	/**上传完成*/
	@Override
	public void onUploadComplete(UploadTask task) {
		// 上一个上传完成后，再上传视频文件
		UploadOptions mUploadOptions = attachmentHelper.getUploadVideoOptions(filePath, videoTitle);
		
		String attachmentTaskId =attachmentHelper. mUploadInstance.upload(new File(filePath),
				GobalConstants.UPLOAD_NAMESPACE, mUploadOptions, new VideoFileUploadListener(this,statusListener,filePath));
	    
		attachmentHelper.mTaskList.put(1, attachmentTaskId);
	}
}
