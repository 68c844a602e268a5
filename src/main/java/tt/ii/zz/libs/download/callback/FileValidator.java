/*
 * Lets callers vet a task: reject requests ConfirmAction's length check, and accept gives the
 * verdict.
 */
package tt.ii.zz.libs.download.callback;

import tt.ii.zz.libs.download.task.DownloadTask;

public interface FileValidator {
    boolean accept(DownloadTask downloadTask);
    boolean reject(DownloadTask downloadTask);
}
