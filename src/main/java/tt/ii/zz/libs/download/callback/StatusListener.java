package tt.ii.zz.libs.download.callback;

import tt.ii.zz.libs.download.task.DownloadTask;

/**
 * Four coarse status events; onFinished also covers a file that already existed.
 */
public interface StatusListener {

    /**
     * 在队列中
     * @param downloadTask
     */
    void onQueued(DownloadTask downloadTask);

    /**
     * 开始
     * @param downloadTask
     */
    void onStarted(DownloadTask downloadTask);

    /**
     * 暂停
     * @param downloadTask
     */
    void onPaused(DownloadTask downloadTask);

    /**
     * 完成，已存在
     * @param downloadTask
     */
    void onFinished(DownloadTask downloadTask);

}
