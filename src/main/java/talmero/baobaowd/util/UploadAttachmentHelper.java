/*
 * Uploads images to the media service one at a time, from either a list of paths or a list of
 * topic steps, and turns the results into Attachment records. successCount is the current
 * position: each call uploads the item at that position and hands its index and path to an upload
 * listener. Once the position reaches the end of the list, success receives attachementList. Task
 * ids are kept in mTaskList by index, and upload aliases are prefixed topic_ or post_.
 */
package talmero.baobaowd.util;

import android.content.Context;

import com.alibaba.sdk.android.media.MediaService;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.data.User;
import talmero.baobaowd.entity.StepItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附件上传：图片一张接一张地上传，全部完成后回调 success，任何一张失败回调 failed
 */
public class UploadAttachmentHelper {

	public interface UploadStatusListener {
		void success(List<Attachment> attachments);

		void failed();
	}

	// true：发话题的步骤图片；false：回复的图片
	private final boolean mIsTopic;
	int successCount = 0;
	List<Attachment> attachementList = new ArrayList<Attachment>();
	List<StepItem> mStepItemList;
	List<String> mImgPathList;
	// 上传任务 id，key 是图片序号
	Map<Integer, String> mTaskList = new HashMap<Integer, String>();
	MediaService mUploadInstance = new MediaService();

	public UploadAttachmentHelper(Context context, boolean isTopic, List<StepItem> stepItems) {
		mIsTopic = isTopic;
		// Each constructor sets only one of the two lists, so an instance serves only the matching
		// upload method.
		mStepItemList = stepItems;
	}

	public UploadAttachmentHelper(Context context, List<String> imgPaths, boolean isTopic) {
		mIsTopic = isTopic;
		mImgPathList = imgPaths;
	}

	/**
	 * 上传 mImgPathList 中的下一张图片
	 */
	public void doInBackground(UploadStatusListener listener) {
		// An empty list, or a position past the end, reports success at once.
		if (successCount >= mImgPathList.size()) {
			listener.success(attachementList);
			return;
		}
		String path = mImgPathList.get(successCount);
		String taskId = mUploadInstance.upload(new File(path), GobalConstants.UPLOAD_NAMESPACE,
				getUploadOptions(path), new MultiImageUploadListener(this, listener, successCount, path));
		mTaskList.put(successCount, taskId);
	}

	/**
	 * 上传下一个带图片的步骤；没有图片的步骤直接计为完成
	 */
	public void doInBackgroundStep(UploadStatusListener listener) {
		while (successCount < mStepItemList.size()) {
			StepItem item = mStepItemList.get(successCount);
			// Steps without an image are skipped. Example: for steps [none, image, none] starting
			// at 0, the call skips step 0, uploads step 1 and returns; a later call at 2 skips
			// that step and reports success.
			if (item.mImageIndex != -1 && item.mImagePath != null && item.mImagePath.length() > 0) {
				String taskId = mUploadInstance.upload(new File(item.mImagePath), GobalConstants.UPLOAD_NAMESPACE,
						getUploadOptions(item.mImagePath), new AttachmentUploadListener(this, listener,
								successCount, item.mImagePath, item));
				mTaskList.put(successCount, taskId);
				return;
			}
			successCount++;
		}
		listener.success(attachementList);
	}

	/**
	 * 由上传结果生成附件：id、地址、大小、文件名，本地路径
	 */
	public Attachment newAttachment(int index, String path, UploadTask task) {
		UploadTask.Result result = task.getResult();
		return new Attachment(result.id, result.url, result.size, result.name, path);
	}

	public UploadOptions getUploadVideoOptions(String path, String title) {
		// The alias is the title plus the extension: "/sd/v.mp4" with title "clip" gives
		// "clip.mp4". With no dot, the whole path is appended.
		return newOptions(title + path.substring(Math.max(0, path.lastIndexOf("."))));
	}

	private UploadOptions getUploadOptions(String path) {
		// Example: "/sd/a.jpg" for a topic gives "topic_a.jpg".
		return newOptions((mIsTopic ? "topic_" : "post_") + new File(path).getName());
	}

	private UploadOptions newOptions(String name) {
		User user = UserHelper.getUser();
		UploadOptions.Builder builder = new UploadOptions.Builder().aliases(name);
		// Without a user, the upload carries no uid or token.
		if (user != null) {
			builder.meta("uid", String.valueOf(user.getUid())).meta("token", user.getToken());
		}
		return builder.build();
	}
}
