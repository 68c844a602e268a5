/*
 * Carries an extraction percentage from 1 to 100 to the main thread; run checks the listener but
 * reports nothing.
 */
package tt.ii.zz.libs.unzip;

final class ProgressTask implements Runnable {
	final ZipExtractor extractor;
	final int progress;

	ProgressTask(ZipExtractor extractor, int progress) {
		this.extractor = extractor;
		this.progress = progress;
	}

	@Override
	public final void run() {
		if (extractor.listener != null) {
			// ExtractCallback has no progress notification
		}
	}
}
