/*
 * Checks whether a cached file left by an earlier download can be reused, and resumes the task
 * only if it can. With no FileValidator the task resumes at once. Otherwise reject decides whether
 * the cached length must first match the remote size, and accept must also hold. A failed check
 * deletes the cached file and sets state 100, the code PrecheckAction is built with.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import java.io.File;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.download.callback.FileValidator;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;
import tt.ii.zz.libs.http.FileSizeUtils;

public final class ConfirmAction extends DownloadAction {
    public ConfirmAction() {
        super(105);
    }

    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);
        try {
            File cachedFile = downloadContext.getCachedFile();
            FileValidator fileValidator = downloadContext.getFileValidator();
            if (fileValidator == null) {
                listener.onResumed(downloadTask);
            } else {
                boolean valid = true;
                // The length check runs only when reject returns true. For example, a 2048-byte
                // cached file passes only if FileSizeUtils also reports 2048. A task size of zero
                // or less is filled in from that remote size along the way.
                if (fileValidator.reject(downloadTask)) {
                    long cachedFileSize = cachedFile.length();
                    String url = downloadTask.getUrl();
                    long remoteFileSize = FileSizeUtils.getFileSize(context, url);
                    if (downloadTask.getSize() <= 0) {
                        downloadTask.setSize(remoteFileSize);
                    }
                    valid = cachedFileSize == remoteFileSize;
                }
                valid = valid && fileValidator.accept(downloadTask);
                if (valid) {
                    listener.onResumed(downloadTask);
                } else {
                    cachedFile.delete();
                    downloadContext.setState(100);
                }
            }
        } catch (Throwable e) {

        }

    }
}
