/*
 * Verifies a finished download, as the step built with code 103. A missing or absent cached file
 * sets state 104. Otherwise the task size is filled from ProgressInfo when unknown, and onStarted
 * is reported only if there is no FileValidator or accept passes. On rejection the cached file is
 * deleted and state goes to 104.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import java.io.File;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.core.download.engine.ProgressInfo;
import tt.ii.zz.libs.download.callback.FileValidator;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

public final class VerifyAction extends DownloadAction {

    public VerifyAction() {
        super(103);
    }

    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);
        try {
            File cachedFile = downloadContext.getCachedFile();
            if (cachedFile == null) {
                downloadContext.setState(104);
                return;
            }
            if (!cachedFile.exists()) {
                downloadContext.setState(104);
                return;
            }
            // Kept in its own try so that a null ProgressInfo, or a failing lookup, leaves the
            // size at zero and verification still goes on.
            try {
                if (downloadTask.getSize() <= 0) {
                    ProgressInfo progressInfo = downloadContext.getProgressInfo();
                    downloadTask.setSize(progressInfo.getTotalSize());
                }
            } catch (Throwable e) {

            }
            FileValidator fileValidator = downloadContext.getFileValidator();
            boolean valid = false;
            if (fileValidator == null) {
                listener.onStarted(downloadTask);
                valid = true;
            } else {
                valid = fileValidator.accept(downloadTask);
                if (valid) {
                    listener.onStarted(downloadTask);
                }
            }

            // On success no state is set here, so the context keeps its current state.
            if (!valid) {
                cachedFile.delete();
                downloadContext.setState(104);
            }
        } catch (Throwable e) {

        }

    }
}
