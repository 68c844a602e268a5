/*
 * The callable a task's future runs: marks the task invoked, drops to background priority, runs
 * doInBackground with the stored params, then posts the result.
 */
package talmero.baobaowd.util;

import android.os.Process;

final class WorkerCallable extends WorkerTask{
	final AsyncTask task;
	WorkerCallable(AsyncTask task){
		super((byte) 0);
		this.task = task;
	}
	
	@Override
	public Object call(){
		task.mTaskInvoked.set(true);
		Object result = null;
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		result = this.task.doInBackground(this.params);
		return this.task.postResult(result);
	}
}
