/*
 * Names each new thread "AsyncTask #n", counting from 1, and gives it priority 4, one below
 * normal.
 */
package talmero.baobaowd.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AsyncTaskThreadFactory implements ThreadFactory {
	private final AtomicInteger threadCount = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r, "AsyncTask #" + threadCount.getAndIncrement());
		thread.setPriority(4);
		return thread;
	}
}
