/*
 * Reports a finished download by calling onCompleted for the task; it is the step built with code
 * 107. Any throwable from the listener is swallowed, and the context state is not changed.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

public final class FinishAction extends DownloadAction {
    public FinishAction() {
        super(107);
    }

    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);
        try {
            listener.onCompleted(downloadTask);
        } catch (Throwable e) {

        }
    }
}
