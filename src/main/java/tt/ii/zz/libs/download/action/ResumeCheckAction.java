package tt.ii.zz.libs.download.action;

import android.content.Context;

import tt.ii.zz.libs.core.download.engine.DownloadContext;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

/**
 * 是否继续
 */
public final class ResumeCheckAction extends DownloadAction {

    public ResumeCheckAction() {
        super(101);
    }

    /**
     * Built with code 101. Enqueuing is what moves the task on: it goes to 102, the code
     * ProgressPollAction is built with, or to 104.
     */
    @Override
    public final void execute(Context context, DownloadContext downloadContext, DownloadTask downloadTask, TaskEventListener listener) {
        super.execute(context, downloadContext, downloadTask, listener);

        try {
            if (downloadContext.enqueue()) {
                // The listener hears onEnqueued before the state changes.
                listener.onEnqueued(downloadTask);
                downloadContext.setState(102);
            } else {
                downloadContext.setState(104);
            }
        } catch (Throwable e) {
            // A throwable from enqueue or from the listener also falls back to 104.
            downloadContext.setState(104);
        }
    }
}
