/*
 * Base for the steps of a download, each built with its own status code. Subclasses call this
 * empty execute first, then do their step and report through the listener or the context state.
 */
package tt.ii.zz.libs.download.action;

import android.content.Context;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

public abstract class DownloadAction {
    /**
     * Built from the runtime class, so each subclass gets its own tag, such as
     * "download_ConfirmAction".
     */
    protected final String TAG = "download_" + this.getClass().getSimpleName();
    protected int statusCode;
    protected final boolean supportsResume = true;

    DownloadAction(int statusCode) {
        this.statusCode = statusCode;
    }

    public void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {

    }
}
