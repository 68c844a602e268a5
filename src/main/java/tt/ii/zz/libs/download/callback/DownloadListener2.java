package tt.ii.zz.libs.download.callback;

import tt.ii.zz.libs.download.task.DownloadTask;

/**
 * Callbacks for one download's life; onStart alone takes no task, so it cannot tell tasks apart.
 */
public interface DownloadListener2 {

    /**
     * 开始下载
     */
    void onStart();

    void onQueue(DownloadTask downloadTask);

    /**
     * 下载进度
     * @param downloadTask
     * @param progress
     * @param speed
     */
    void onProgress(DownloadTask downloadTask, int progress, long speed);

    /**
     * 下载完成
     * @param downloadTask
     */
    void onSuccess(DownloadTask downloadTask);

    void onError(DownloadTask downloadTask);

    void onCancel(DownloadTask downloadTask);



}
