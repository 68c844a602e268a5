/*
 * Tracks a download by the temp file's length, a second way to poll progress next to
 * ProgressPollAction. Each pass checks the ProgressInfo flags first, then an existing cached file
 * (state 105), then whether the context is still running (state 100 if not). It then looks up a
 * missing size and reports progress. Passes are 1500 ms apart.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import java.io.File;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.core.download.engine.ProgressInfo;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;
import tt.ii.zz.libs.http.FileSizeUtils;

public final class SizePollAction extends DownloadAction {

    private long lastBytes = 0;
    private int retryCount = 0;
    private boolean running = true;

    public SizePollAction() {
        super(106);
    }

    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);
        try {
            // Both files are read once, before the loop. A file the context hands out later is not
            // seen by this run.
            File tempFile = downloadContext.getTempFile();
            File cachedFile = downloadContext.getCachedFile();
            while (running) {
                try {
                    ProgressInfo progressInfo = downloadContext.getProgressInfo();
                    if (progressInfo == null) {
                        running = false;
                        downloadContext.setState(104);
                        break;
                    }
                    if (!progressInfo.isRunning()) {
                        running = false;
                        if (progressInfo.isSuccessful()) {
                            downloadContext.setState(103);
                            break;
                        }
                        if (progressInfo.isCompleted()) {
                            downloadContext.setState(107);
                            break;
                        }
                        if (progressInfo.isFailed()) {
                            downloadContext.setState(104);
                            break;
                        }
                    }
                    // The cached file appearing means the download has landed, so control passes
                    // to ConfirmAction's code 105, even while the temp file is still growing.
                    if (cachedFile != null && cachedFile.exists()) {
                        downloadContext.setState(105);
                        break;
                    }
                    if (!downloadContext.isRunning()) {
                        downloadContext.setState(100);
                        break;
                    }
                    long totalSize = downloadContext.getTask().getSize();
                    // The remote size is looked up on at most three passes. After that, a size of
                    // zero or less is left as it is, and progress stays 0.
                    if ((totalSize <= 0) && (retryCount < 3)) {
                        totalSize = FileSizeUtils.getFileSize(context, downloadContext.getTask().getUrl());
                        // Writing the size back onto the context's task lets later passes skip the
                        // lookup once it succeeds.
                        downloadContext.getTask().setSize(totalSize);
                        retryCount++;
                    }
                    if (tempFile == null) {
                        downloadContext.setState(100);
                        break;
                    }
                    if (tempFile.exists()) {
                        long downloadedSize = tempFile.length();
                        int progress = 0;
                        if (totalSize > 0) {
                            // Integer percent. For example, 250 bytes of 1000 gives 100 * 250 /
                            // 1000 = 25.
                            progress = (int) (100 * downloadedSize / totalSize);
                        }
                        // Uses the same 1500 ms window as the sleep below. Time spent in the
                        // lookups and in the listener is not counted.
                        long speed = (downloadedSize - lastBytes) * 1000 / 1500;
                        lastBytes = downloadedSize;
                        listener.onProgress(downloadTask, progress, speed, totalSize, downloadedSize);
                    }
                } catch (Throwable ex) {
                    running = false;
                    downloadContext.setState(104);
                    break;
                }
                try {
                    // An interrupt during the sleep is swallowed, and the loop goes on.
                    Thread.sleep(1500);
                } catch (Throwable e) {

                }
            }
        } catch (Throwable e) {

        }
    }
}
