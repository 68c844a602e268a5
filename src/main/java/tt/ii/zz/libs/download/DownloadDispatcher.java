/*
 * Runs as one lazily created shared dispatcher. addTask wraps each valid task in a DownloadContext
 * that reports back to this dispatcher, records it in activeTasks and hands it to the WorkerPool.
 * Worker events return through the TaskEventListener methods, and each one casts every registered
 * listener to ExtendedTaskListener and calls one of its methods. onStarted, onPaused, onResumed
 * and onCompleted then drop the task from activeTasks, while onPrepared, onFailed and onProgress
 * leave it tracked. DownloadBase registers itself as such a listener in its constructor.
 */
package tt.ii.zz.libs.download;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import tt.ii.zz.libs.core.log.ErrorLogger;
import tt.ii.zz.libs.core.download.worker.DownloadContext;
import tt.ii.zz.libs.core.download.worker.WorkerPool;
import tt.ii.zz.libs.core.listener.ListenerHolder;
import tt.ii.zz.libs.download.callback.ExtendedTaskListener;
import tt.ii.zz.libs.download.callback.FileValidator;
import tt.ii.zz.libs.download.callback.TaskEventListener;
import tt.ii.zz.libs.download.task.DownloadTask;

/**
 * Tracks the active download tasks and forwards their events to the registered listeners.
 */
final class DownloadDispatcher
   extends ListenerHolder
implements TaskEventListener
{

    /**
     * Synchronized so that concurrent first calls build only one dispatcher. If the constructor
     * throws, the error is swallowed and null is returned, and the next call tries again.
     */
    public static synchronized DownloadDispatcher getInstance()
    {
        try { if (instance == null) instance = new DownloadDispatcher(); }
            catch (Throwable x) { }
        return instance;
    }

    /**
     * Returns true both when a new worker is started and when the task is already in activeTasks,
     * so a repeated add never runs a second worker. A null task, an invalid task or an exception
     * gives false.
     */
    public final boolean addTask(Context context, DownloadTask task, FileValidator listener)
    {
        boolean rval = false;
        if (task != null)
        {
            try
            {
                if (task.isValid())
                {
                    // Locking on activeTasks makes the check and put atomic with the removals done
                    // by the event callbacks.
                    synchronized (activeTasks)
                    {
                    if (activeTasks.containsKey(task)) rval = true;
                    else
                    {
                        DownloadContext dc = new DownloadContext(context, task, listener, this);
                        activeTasks.put(task, dc);
                        WorkerPool.execute(dc);
                        rval = true;
                    }
                    }
                }
            }
            catch (Throwable x) { }
        }
        return rval;
    }

    @Override
    public final void onPrepared(DownloadTask task)
    {
        try
        {
            // Each listener is called in its own try, so one that throws or fails the cast is
            // reported and the rest are still notified.
            List listeners = getListeners();
            if (listeners != null && !listeners.isEmpty())
            {
                int size = listeners.size();
                for (int i = 0; i < size; i++)
                    try { ((ExtendedTaskListener)listeners.get(i)).onTaskPrepared(task); }
                        catch (Throwable x) { ErrorLogger.report(); }
            }
        } catch (Throwable x) { }
    }

    /**
     * Forwarded to listeners as onCancelled before the task leaves activeTasks. After removal,
     * addTask can start the same task again.
     */
    @Override
    public final void onStarted(DownloadTask task)
    {
        try
        {
            task.getFile();
            List listeners = getListeners();
            if (listeners != null && !listeners.isEmpty())
            {
                int size = listeners.size();
                for (int i = 0; i < size; i++)
                    try { ((ExtendedTaskListener)listeners.get(i)).onCancelled(task); }
                        catch (Throwable x) { ErrorLogger.report(); }
            }
            synchronized (activeTasks) { activeTasks.remove(task); }
        } catch (Throwable x) { }
    }

    @Override
    public final void onPaused(DownloadTask task)
    {
        try
        {
            List listeners = getListeners();
            if (listeners != null && !listeners.isEmpty())
            {
                int size = listeners.size();
                // Forwarded to listeners as onStarted.
                for (int i = 0; i < size; i++)
                    try { ((ExtendedTaskListener)listeners.get(i)).onStarted(task); }
                        catch (Throwable x) { ErrorLogger.report(); }
            }
            synchronized (activeTasks) { activeTasks.remove(task); }
        } catch (Throwable x) { }
    }

    @Override
    public final void onResumed(DownloadTask task)
    {
        try
        {
           task.getFile();
           List listeners = getListeners();
           if (listeners != null && !listeners.isEmpty())
           {
               int size = listeners.size();
               // Forwarded to listeners as onFinished.
               for (int i = 0; i < size; i++)
                   try { ((ExtendedTaskListener)listeners.get(i)).onFinished(task); }
                       catch (Throwable x) { ErrorLogger.report(); }
           }
           synchronized (activeTasks) { activeTasks.remove(task); }
        } catch (Throwable x) { }
    }

    @Override
    public final void onCompleted(DownloadTask task)
    {
        try
        {
            List listeners = getListeners();
            if (listeners != null && !listeners.isEmpty())
            {
                int size = listeners.size();
                // Forwarded to listeners as onPaused.
                for (int i = 0; i < size; i++)
                    try { ((ExtendedTaskListener)listeners.get(i)).onPaused(task); }
                        catch (Throwable x) { ErrorLogger.report(); }
            }
            synchronized (activeTasks) { activeTasks.remove(task); }
        } catch (Throwable x) { }
    }

    /**
     * Forwarded to listeners as onRequest. The task stays in activeTasks, so a later addTask of it
     * returns true without a new worker.
     */
    @Override
    public final void onFailed(DownloadTask task)
    {
        try
        {
            List listeners = getListeners();
            if (listeners != null && !listeners.isEmpty())
            {
                int size = listeners.size();
                for (int i = 0; i < size; i++)
                    try { ((ExtendedTaskListener)listeners.get(i)).onRequest(task); }
                        catch (Throwable x) { ErrorLogger.report(); }
            }
        } catch (Throwable x) { }
    }

    /**
     * The arguments are reordered on the way through, with loaded and size placed ahead of
     * progress and bps to match onProgressDetail.
     */
    @Override
    public final void onProgress(DownloadTask task, int progress, long bps, long loaded, long size)
    {
        try
        {
            List listeners = getListeners();
            if (listeners != null && !listeners.isEmpty())
            {
                int lSize = listeners.size();
                for (int i = 0; i < lSize; i++)
                    try { ((ExtendedTaskListener)listeners.get(i)).onProgressDetail(task, loaded, size, progress, bps); }
                        catch (Throwable x) { ErrorLogger.report(); }
            }
        } catch (Throwable x) { }
    }

    private DownloadDispatcher()
    {
        // instanceCount counts constructions, so the first dispatcher gets id 1.
        instanceId = (++instanceCount);
        activeTasks = new HashMap();
    }

    private static int instanceCount = 0;

    private int instanceId = 0;

    private HashMap activeTasks;

    private static DownloadDispatcher instance;

}
