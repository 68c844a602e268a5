/*
 * Reports the task as paused through onPaused; it is the step built with code 104, the state most
 * other actions fall back to. Exceptions from the listener are swallowed and no state is set.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

public final class ForwardAction extends DownloadAction {

    public ForwardAction() {
        super(104);
    }

    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);
        try {
            listener.onPaused(downloadTask);
        } catch (Throwable e) {

        }
    }
}
