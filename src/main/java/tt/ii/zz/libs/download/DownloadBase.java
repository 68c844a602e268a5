package tt.ii.zz.libs.download;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tt.ii.zz.libs.core.util.FileUtils2;
import tt.ii.zz.libs.core.download.naming.NameBuilder;
import tt.ii.zz.libs.core.download.storage.StorageResolver;
import tt.ii.zz.libs.core.listener.ListenerHolder;
import tt.ii.zz.libs.download.callback.ExtendedTaskListener;
import tt.ii.zz.libs.download.callback.FileValidator;
import tt.ii.zz.libs.download.callback.RequestListener;
import tt.ii.zz.libs.download.task.DownloadTask;
import tt.ii.zz.libs.webview.DownloadWebView;

/**
 * The abstract base class for downloaders.  Decides whether a URL is first resolved
 * through a {@link tt.ii.zz.libs.webview.DownloadWebView} or handed to the
 * dispatcher directly, tracks the tasks and forwards their events to the listeners.
 */
public abstract class DownloadBase
          extends ListenerHolder
       implements FileValidator,
                  ExtendedTaskListener,
                  RequestListener
{
    /**
     * Constructs a new downloader and registers it with the dispatcher.
     * @param context Your app's {@link Context}
     */
    public DownloadBase(Context context)
    {
        // Keeps the application context rather than the caller's, so a downloader that outlives an
        // activity does not hold on to that activity.
        this.context = context.getApplicationContext();
        taskMap = new HashMap();
        pendingTasks = new HashSet();
        handledTasks = new HashSet();
        // Registers with the shared dispatcher, which forwards every task event to every
        // registered downloader. That is why each handler below first checks whether this instance
        // tracks the task.
        DownloadDispatcher.getInstance().addListener(this);
    }

    /**
     * Starts the download of a URL.  URLs with a query or a fragment, or that
     * {@link #isCached(String)} does not accept, are first resolved through a
     * {@link DownloadWebView}.
     *
     * @param url The URL of the thing to fetch
     * @param parameter An additional parameter as necessary
     * @return true if the URL is already tracked or a download or resolution has been started
     */
    public boolean download(String url, String parameter)
    {
        boolean rval = false;
        try
        {
            // Trimming makes null, "" and whitespace-only URLs all return false on the next line.
            url = (url == null ? null : url.trim());
            if (url == null || url.length() <= 0) return false;
            // An already tracked URL counts as success and does not start a second download.
            // Direct downloads are keyed here by trimmed URL, while onRequestTask keys by task
            // name and removeRegistration removes by task name.
            if (taskMap.containsKey(url)) return true;
            if (shouldFetch(url))
            {
                // The web view stays in pendingTasks until onRequest, onRequestTask or
                // onRequestFailed removes it. Nothing is put into taskMap yet, so calling again
                // with the same URL before resolution ends starts another resolution.
                DownloadWebView dw = new DownloadWebView(context, this, url, parameter);
                pendingTasks.add(dw);
                // A failure to start the thread is swallowed, and loadInitialUrl still runs.
                try { new Thread(dw).start(); } catch (Throwable x) { }
                dw.loadInitialUrl();
                rval = true;
            }
            else
            {
                DownloadTask task = new DownloadTask(url, parameter);
                // The file may be null, because resolveFile returns null when naming or storage
                // throws.
                task.setFile(resolveFile(task));
                // The task is tracked only if the dispatcher accepts it. The dispatcher also
                // returns true for a task that is already active.
                if (DownloadDispatcher.getInstance().addTask(context, task, this))
                {
                    synchronized (this) { handledTasks.add(task); taskMap.put(url, task); }
                    rval = true;
                }
            }
        }
        catch (Throwable x) { }
        // A throwable leaves rval as it was when the exception occurred.
        return rval;
    }

    /**
     * Equivalent to download(url, null).
     * @param url URL of item to fetch
     * @return the result of {@link #download(String, String)}
     */
    public boolean downloadUrl(String url)
    {
        return download(url, null);
    }

    /**
     * Returns the application {@link Context}.
     * @return the application context
     */
    public final Context getContext() { return context; }

    /**
     * Called from {@link #onTaskPrepared(DownloadTask)} before the listeners are notified.
     * @param task The download task
     */
    protected abstract void onPrepare(DownloadTask task);

    /**
     * Provides the {@link tt.ii.zz.libs.core.download.storage.StorageResolver} that turns
     * file names into files.
     * @return the storage resolver to use
     */
    protected abstract StorageResolver getStorage();

    /**
     * Provides the {@link NameBuilder} that builds the local file names of tasks.
     *
     * @return A name builder for the download subsystem to use.
     */
    protected abstract NameBuilder getNameBuilder();

    /**
     * Notifies a listener from {@link #onRequest(DownloadTask)}.
     * @param listener The listener to notify
     */
    protected abstract void onStart(Object listener);

    /**
     * Notifies a listener from {@link #onCancelled(DownloadTask)}.
     * @param listener The single listener to be notified
     * @param task The task concerned
     */
    protected abstract void onError(Object listener, DownloadTask task);

    /**
     * Notifies a listener from {@link #onStarted(DownloadTask)}.
     * @param listener The listener to notify
     * @param task The task concerned
     */
    protected abstract void onCancel(Object listener, DownloadTask task);

    /**
     * Notifies a listener from {@link #onPaused(DownloadTask)}.
     * @param listener The listener to notify
     * @param task The task concerned
     */
    protected abstract void onFail(Object listener, DownloadTask task);

    /**
     * Notifies a listener from {@link #onTaskPrepared(DownloadTask)}.
     * @param listener The listener to notify
     * @param task The task concerned
     */
    protected abstract void onRemove(Object listener, DownloadTask task);

    /**
     * Notifies a listener of a progress update.
     * @param listener The listener to notify
     * @param task The task concerned
     */
    protected abstract void onProgress(Object listener, DownloadTask task, int progressCode, long dataReceived);

    /**
     * Notifies a listener from {@link #onFinished(DownloadTask)}.
     * @param listener The listener who should be notified
     * @param task The task that the notification concerns
     */
    protected abstract void onComplete(Object listener, DownloadTask task);

    /**
     * Called from {@link #onFinished(DownloadTask)} before the listeners are notified.
     * @param task The task that finished
     */
    protected abstract void onFinish(DownloadTask task);

    /**
     * Decides whether a URL without query and fragment is downloaded directly.
     * @param url The URL to consider for retrieval
     * @return true if the URL can be downloaded without a {@link DownloadWebView}
     */
    protected abstract boolean isCached(String url);

    /**
     * Called from {@link #onCancelled(DownloadTask)} before the listeners are notified.
     * @param task The task concerned
     */
    protected abstract void onPause(DownloadTask task);

    /**
     * Runs for the dispatcher's onPaused and notifies listeners through onCancel. The registration
     * is removed first, so a later event for the same task is ignored.
     */
    @Override public final void onStarted(DownloadTask onStart)
    {
        if (!removeRegistration(onStart)) return;
        List listeners = getListeners();
        for (int i = 0; i < listeners.size(); i++)
        {
            try
            {
                Object listener = listeners.get(i);
                if (listener != null) onCancel(listener, onStart);
            }
            catch (Throwable x) { }
        }
    }

    /**
     * Runs for the dispatcher's onResumed. onFinish runs before the listeners, and a throwing
     * listener does not stop the rest.
     */
    @Override public final void onFinished(DownloadTask onFinished)
    {
        if (!removeRegistration(onFinished)) return;
        try { onFinish(onFinished); }
            catch (Throwable x) { }
        List listeners = getListeners();
        for (int i = 0; i < listeners.size(); i++)
        {
            try
            {
                Object listener = listeners.get(i);
                if (listener != null) onComplete(listener, onFinished);
            }
            catch (Throwable x) { }
        }
    }

    /**
     * Checks whether the file of a task exists and matches its tag, or, without a tag, its size.
     * @param onCancelled The {@link DownloadTask} to check
     * @return true if the file was downloaded correctly
     */
    @Override public final boolean accept(DownloadTask onCancelled)
    {
        // A tag takes precedence, and with a tag the size is not compared. Without a tag, size
        // 1024 and file length 1024 give true, while size 0 always gives false. A null task or a
        // missing file gives false.
        boolean rval = false;
        try {
          if (onCancelled != null)
          {
            if (onCancelled.getFile() != null && onCancelled.getFile().exists())
            {
                if (onCancelled.getTag() != null)
                    rval = FileUtils2.matches(onCancelled.getFile(), onCancelled.getTag());
                else if (onCancelled.getSize() > 0 && onCancelled.getSize() == onCancelled.getFile().length()) rval = true;
            }
          }
        } catch (Throwable x) { }
        return rval;
    }

    /**
     * Checks whether a task has nothing to check its file against.
     * @param onRemove The {@link DownloadTask} to check
     * @return true if the task has neither a tag nor a size, or if the check failed
     */
    @Override public final boolean reject(DownloadTask onRemove)
    {
        // Returns true only for a task with no tag and a size of zero or less. A null task gives
        // false, and an exception counts as a rejection.
        boolean rval = false;
        try {
        if (onRemove != null)
        {
            if (onRemove.getTag() != null) return false;
            if (onRemove.getSize() > 0) return false;
            rval = true;
        }
        } catch (Throwable x) { rval = true; }
        return rval;
    }

    /**
     * Stops tracking a task.
     * @param task The {@link DownloadTask} to forget.
     * @return true if the task was tracked, false if not.
     */
    private synchronized boolean removeRegistration(DownloadTask task)
    {
        // Returns true if either taskMap or handledTasks held the task.
        if (task == null) return false;
        boolean removed = false;
        try
        {
            if (taskMap.containsKey(task.getName()))
            {
                try
                {
                    // If removal throws, this returns true at once and leaves the task in
                    // handledTasks.
                    taskMap.remove(task.getName());
                    removed = true;
                }
                catch (Throwable x) { return true; }
            }
            // Membership in handledTasks is enough to count as tracked, even when the taskMap key
            // did not match the task name.
            if (handledTasks.contains(task))
            {
                try { handledTasks.remove(task); }
                    catch (Throwable x) { }
                return true;
            }
        }
        catch (Throwable x) { }
        return removed;
    }

    /**
     * Resolves the local file of a task through the {@link NameBuilder} and the storage.
     * @param task the task to consider
     * @return the resolved {@link File}, or null if it could not be resolved
     */
    protected final File resolveFile(DownloadTask task)
    {
        // Null if the name builder or the storage throws. Callers set that null on the task.
        try { return getStorage().resolve(getNameBuilder().buildName(task)); }
            catch (Throwable x) { }
        return null;
    }

    /**
     * Runs for the dispatcher's onPrepared. onPrepare runs first, then each listener is notified
     * through onRemove.
     */
    @Override public final void onTaskPrepared(DownloadTask onTaskPrepared)
    {
        if (onTaskPrepared != null)
        {
            // If the membership check throws, the event goes through instead of being dropped.
            try { if (!handledTasks.contains(onTaskPrepared)) return; } catch (Throwable x) { }
            try { onPrepare(onTaskPrepared); }
                catch (Throwable x) { }
            List listeners = getListeners();
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    Object listener = listeners.get(i);
                    if (listener != null) onRemove(listener, onTaskPrepared);
                }
                catch (Throwable x) { }
            }
        }
    }

    /**
     * Runs for the dispatcher's onStarted. onPause runs first, then each listener is notified
     * through onError.
     */
    @Override public final void onCancelled(DownloadTask onCancelled)
    {
        if (!removeRegistration(onCancelled)) return;
        try { onPause(onCancelled); }
            catch (Throwable x) { }
        List listeners = getListeners();
        for (int i = 0; i < listeners.size(); i++)
        {
            try
            {
                Object listener = listeners.get(i);
                if (listener != null) onError(listener, onCancelled);
            }
            catch (Throwable x) { }
        }
    }

    /**
     * Runs for the dispatcher's onCompleted and notifies listeners through onFail.
     */
    @Override public final void onPaused(DownloadTask onPaused)
    {
        if (!removeRegistration(onPaused)) return;
        List listeners = getListeners();
        for (int i = 0; i < listeners.size(); i++)
        {
            try
            {
                Object listener = listeners.get(i);
                if (listener != null) onFail(listener, onPaused);
            }
            catch (Throwable x) { }
        }
    }

    @Override public final void onProgressDetail(DownloadTask task, long loaded, long size, int progress, long bps)
    {
        if (task != null)
        {
            try { if (!handledTasks.contains(task)) return; } catch (Throwable x) { }
            List listeners = getListeners();
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    Object listener = listeners.get(i);
                    // Only progress and bps reach the listener, as progressCode and dataReceived.
                    // loaded and size are not passed on.
                    if (listener != null) onProgress(listener, task, progress, bps);
                }
                catch (Throwable x) { }
            }
        }
    }

    @Override public final void onRequest(DownloadWebView onRequest)
    {
        // Only forgets the resolving web view and notifies no one.
        if (pendingTasks == null || onRequest == null) return;
        pendingTasks.remove(onRequest);
    }

    /**
     * Runs for the dispatcher's onFailed. Listeners get onStart without the task, and the task
     * stays registered.
     */
    @Override public final void onRequest(DownloadTask onRequest)
    {
        if (onRequest != null)
        {
            try { if (!handledTasks.contains(onRequest)) return; } catch (Throwable x) { }
            List listeners = getListeners();
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    Object listener = listeners.get(i);
                    if (listener != null) onStart(listener);
                }
                catch (Throwable x) { }
            }
        }
    }

    @Override public final void onRequestTask(DownloadWebView onRequestTask, DownloadTask onRequestTasks)
    {
        try
        {
            // Tasks from a web view resolution are keyed by task name, not by the URL that was
            // first requested.
            if (onRequestTasks != null && onRequestTasks.isValid())
            {
                onRequestTasks.setFile(resolveFile(onRequestTasks));
                if (DownloadDispatcher.getInstance().addTask(context, onRequestTasks, this))
                {
                    synchronized (this) { handledTasks.add(onRequestTasks); taskMap.put(onRequestTasks.getName(), onRequestTasks); }
                }
            }
        }
        catch (Throwable x) { }
        // The web view is dropped from pendingTasks whether the task was accepted, rejected or
        // threw.
        pendingTasks.remove(onRequestTask);
    }

    @Override public final void onRequestFailed(DownloadWebView onRequestFailed, DownloadTask task)
    {
        if (pendingTasks == null || onRequestFailed == null) return;
        pendingTasks.remove(onRequestFailed);
        // The task was never tracked, so every listener is notified through onCancel directly.
        List listeners = getListeners();
        for (int i = 0; i < listeners.size(); i++)
        {
            try
            {
                Object listener = listeners.get(i);
                if (listener != null) onCancel(listener, task);
            }
            catch (Throwable x) { }
        }
    }

    /**
     * @return false only if the URL has no query and no fragment and {@link #isCached(String)} accepts it
     */
    private boolean shouldFetch(String url)
    {
        // Defaults to true, so a parse error or an exception from isCached chooses the web view
        // path.
        boolean rval = true;
        try
        {
            Uri u = Uri.parse(url);
            if (u.getFragment() == null && u.getQuery() == null && isCached(url))
                rval = false;
        }
        catch (Throwable x) { }
        return rval;
    }

    protected Context context;

    private HashMap taskMap;

    private HashSet pendingTasks;

    private HashSet handledTasks;
}
