package tt.ii.zz.libs.listener;

/**
 * ZipExtractor calls onResult after a completed pass and onFinish when extraction throws.
 */
public interface ExtractCallback {
	// called when extraction could not be carried out
	public void onFinish();

	// called when all entries have been processed
	public void onResult();
}
