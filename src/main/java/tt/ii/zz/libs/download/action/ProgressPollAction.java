/*
 * Polls the context's ProgressInfo until it reports an end, then maps that end to a state. Success
 * sets 103, completion 107, failure 104, and a missing info or any throwable also sets 104. While
 * the download runs it forwards progress to the listener, at most once per 1500 ms.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.core.download.engine.ProgressInfo;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

public final class ProgressPollAction extends DownloadAction {

    /**
     * Kept on the instance, not in execute. Once a pass clears it, the loop stops.
     */
    private boolean running = true;
    private long lastBytes = 0;
    long lastTime;

    public ProgressPollAction() {
        super(102);
    }

    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);
        try {
            while (running) {
                try {
                    ProgressInfo progressInfo = downloadContext.getProgressInfo();
                    if (progressInfo == null) {
                        running = false;
                        downloadContext.setState(104);
                        break;
                    }
                    // If the info is stopped but none of the three flags hold, running is cleared
                    // without a state change. This pass still reports progress, and then the loop
                    // ends.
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
                    long now = System.currentTimeMillis();
                    // lastTime starts at 0, so the first pass always reports. The loop does not
                    // sleep; it checks the clock on every pass.
                    if (now - lastTime >= 1500) {
                        long totalSize = progressInfo.getTotalSize();
                        long downloadedSize = progressInfo.getDownloadedSize();
                        // The byte delta is scaled as if exactly 1500 ms had passed. Example:
                        // 1,500,000 bytes → 3,000,000 bytes gives 1,500,000 * 1000 / 1500 =
                        // 1,000,000 per second.
                        long speed = (downloadedSize - lastBytes) * 1000 / 1500;
                        listener.onProgress(downloadTask, progressInfo.getProgress(), speed, totalSize, downloadedSize);
                        lastBytes = downloadedSize;
                        // The clock is read again here rather than reusing now, so time spent
                        // inside onProgress counts toward the next interval.
                        lastTime = System.currentTimeMillis();
                    }
                } catch (Throwable e) {
                    running = false;
                    downloadContext.setState(104);

                }
            }
        } catch (Throwable e) {

        }
    }
}
