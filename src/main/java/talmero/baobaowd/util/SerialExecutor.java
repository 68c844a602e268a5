/*
 * Runs runnables one at a time in submission order on AsyncTask.THREAD_POOL_EXECUTOR, each wrapped
 * in SerialRunnable, which schedules the next.
 */
package talmero.baobaowd.util;

import android.annotation.TargetApi;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

@TargetApi(11)
final class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks;
    Runnable active;


    private SerialExecutor() {
    	this.tasks = new ArrayDeque<Runnable>();
    }

    SerialExecutor(byte b) {
        this();
    }

    protected synchronized void scheduleNext() {
        if ((this.active = tasks.poll()) != null) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(this.active);
        }
    }

    public synchronized void execute(Runnable r) {
        tasks.offer(new SerialRunnable(this, r));
        // Only starts a task when none is active; otherwise the running task's finish pulls the
        // next.
        if (this.active == null) {
            scheduleNext();
        }
    }
}
