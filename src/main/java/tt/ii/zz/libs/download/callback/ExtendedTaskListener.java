package tt.ii.zz.libs.download.callback;

import tt.ii.zz.libs.download.task.DownloadTask;

/**
 * Adds request, detailed progress and cancel events to StatusListener; onProgressDetail puts speed
 * before downloadedSize, unlike TaskEventListener.
 */
public interface ExtendedTaskListener extends StatusListener {

    /**
     * 请求中
     * @param downloadTask
     */
    void onRequest(DownloadTask downloadTask);

    /**
     * 下载详情回调
     * @param downloadTask
     * @param speed
     * @param downloadedSize
     * @param progress
     * @param totalSize
     */
    void onProgressDetail(DownloadTask downloadTask, long speed, long downloadedSize, int progress, long totalSize);

    /**
     * 取消
     * @param downloadTask
     */
    void onCancelled(DownloadTask downloadTask);

}
