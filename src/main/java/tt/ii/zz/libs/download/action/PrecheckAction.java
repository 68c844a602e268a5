/*
 * First step, built with code 100, which chooses the next state from the task and the context's
 * two files. An invalid task, or one with neither file, goes to 104. An existing cached file goes
 * to 105 ahead of everything else.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import java.io.File;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

public final class PrecheckAction extends DownloadAction {

    public PrecheckAction() {
        super(100);
    }



    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);
        try {
            boolean valid = downloadTask != null && downloadTask.isValid();
            if (valid) {
                File cachedFile = downloadContext.getCachedFile();
                File tempFile = downloadContext.getTempFile();
                if (cachedFile == null && tempFile == null) {
                    downloadContext.setState(104);
                } else if (cachedFile != null && cachedFile.exists()) {
                    downloadContext.setState(105);
                } else if (tempFile != null && tempFile.exists() && downloadContext.isRunning()) {
                    listener.onFailed(downloadTask);
                    downloadContext.setState(106);
                } else {
                    downloadContext.setState(101);
                }
            } else {
                downloadContext.setState(104);
            }
        } catch (Throwable e) {

        }
    }

}
