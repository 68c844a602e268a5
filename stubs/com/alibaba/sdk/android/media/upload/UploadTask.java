/*
 * Stand-in for the Alibaba media (wantu) SDK's upload task: the file being sent and, once done,
 * what the server answered.
 */
package com.alibaba.sdk.android.media.upload;

import java.io.File;

public class UploadTask {
	private final String taskId;
	private final File file;
	private Result result;

	/** The server's answer: the stored file's id, address, name and size. */
	public static class Result {
		public String id;
		public String url;
		public String name;
		public long size;
	}

	public UploadTask(String taskId, File file) {
		this.taskId = taskId;
		this.file = file;
	}

	public String getTaskId() {
		return taskId;
	}

	public File getFile() {
		return file;
	}

	/** Null until the upload is complete. */
	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}
}
