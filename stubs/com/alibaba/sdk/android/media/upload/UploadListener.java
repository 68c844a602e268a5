/*
 * Stand-in for the Alibaba media (wantu) SDK's upload listener, which can't be had here.
 */
package com.alibaba.sdk.android.media.upload;

import com.alibaba.sdk.android.media.utils.FailReason;

public interface UploadListener {
	void onUploading(UploadTask task);

	void onUploadComplete(UploadTask task);

	void onUploadFailed(UploadTask task, FailReason reason);

	void onUploadCancelled(UploadTask task);
}
