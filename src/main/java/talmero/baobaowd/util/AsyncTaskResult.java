/*
 * Pairs a task with the values that InternalHandler reads from a message.
 */
package talmero.baobaowd.util;

@SuppressWarnings("rawtypes")
final class AsyncTaskResult<Data> {
	final AsyncTask task;
	final Data[] data;

	AsyncTaskResult(AsyncTask task2, Data... data) {
		this.task = task2;
		this.data = data;
	}
}
