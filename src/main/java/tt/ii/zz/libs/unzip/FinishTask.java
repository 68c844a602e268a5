/*
 * Runnable that calls the extractor listener's onFinish on the main thread and skips a null
 * listener.
 */
package tt.ii.zz.libs.unzip;

final class FinishTask implements Runnable {
	final ZipExtractor extractor;

	FinishTask(ZipExtractor extractor) {
		this.extractor = extractor;
	}

	@Override
	public final void run() {
		if (extractor.listener != null) {
			extractor.listener.onFinish();
		}
	}
}
