/*
 * Wraps a queued task so that, in finally, its executor schedules the next one even when the task
 * throws.
 */
package talmero.baobaowd.util;

final class SerialRunnable implements Runnable {
	private final Runnable runnable;
	final SerialExecutor serialExecutor;

	SerialRunnable(SerialExecutor serialExecutor, Runnable runnable) {
		this.serialExecutor = serialExecutor;
		this.runnable = runnable;
	}

	public void run() {
		try {
			this.runnable.run();
		} finally {
			this.serialExecutor.scheduleNext();
		}
	}
}
