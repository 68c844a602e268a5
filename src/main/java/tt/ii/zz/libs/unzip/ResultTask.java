/*
 * Holds the entry total and failure count for the main thread, but run only calls the listener's
 * onResult when a listener is set.
 */
package tt.ii.zz.libs.unzip;

final class ResultTask implements Runnable {
	final ZipExtractor extractor;
	final int total;
	final int failed;

	ResultTask(ZipExtractor extractor, int total, int failed) {
		this.extractor = extractor;
		this.total = total;
		this.failed = failed;
	}

	@Override
	public final void run() {
		if (extractor.listener != null) {
			extractor.listener.onResult();
		}
	}
}
