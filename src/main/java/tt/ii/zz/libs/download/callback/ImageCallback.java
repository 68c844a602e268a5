/*
 * Callbacks for an image load keyed by URL: start, result or error.
 */
package tt.ii.zz.libs.download.callback;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onLoad(String url);
    void onLoaded(String url, Bitmap bitmap);
    void onLoadError(String url);
}
