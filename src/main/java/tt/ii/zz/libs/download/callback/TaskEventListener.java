package tt.ii.zz.libs.download.callback;

import tt.ii.zz.libs.download.task.DownloadTask;

/**
 * Listener the download actions drive: ForwardAction sends onPaused, ConfirmAction sends onResumed
 * for a cached file, and VerifyAction sends onStarted after validation.
 */
public interface TaskEventListener {

    /**
     * 在队列中
     * @param downloadTask
     */
    void onEnqueued(DownloadTask downloadTask);

    /**
     * 下载进度
     * @param downloadTask
     * @param totalSize
     * @param downloadedSize
     * @param progress
     * @param speed
     */
    void onProgress(DownloadTask downloadTask, int progress, long speed, long totalSize, long downloadedSize);

    /**
     * 开始下载
     * @param downloadTask
     */
    void onStarted(DownloadTask downloadTask);

    /**
     * 暂停
     * @param downloadTask
     */
    void onPaused(DownloadTask downloadTask);

    /**
     * 下载状态验证完成
     * @param downloadTask
     */
    void onResumed(DownloadTask downloadTask);

    /**
     * 下载完成
     * @param downloadTask
     */
    void onCompleted(DownloadTask downloadTask);

    /**
     * 下载失败
     * @param downloadTask
     */
    void onFailed(DownloadTask downloadTask);

}
