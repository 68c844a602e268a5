/*
 * Runnable posted to the main thread when extraction of a non-empty archive begins; its run body
 * does nothing with the listener.
 */
package tt.ii.zz.libs.unzip;

final class ExtractStartTask implements Runnable {
	final ZipExtractor extractor;

	ExtractStartTask(ZipExtractor extractor) {
		this.extractor = extractor;
	}

	@Override
	public final void run() {
		if (extractor.listener != null) {
			// ExtractCallback has no start notification
		}
	}
}
