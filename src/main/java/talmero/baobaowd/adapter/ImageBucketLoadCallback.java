/*
 * Receives a loaded bitmap and shows it only when params[0] equals the ImageView's current tag.
 * This keeps a reused view from showing an image meant for another item. A null view, a null
 * bitmap or a tag mismatch is only logged.
 */
package talmero.baobaowd.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import talmero.baobaowd.util.BitmapCache.ImageCallback;

final class ImageBucketLoadCallback implements ImageCallback {
	final ImageBucketAdapter adapter;
	ImageBucketLoadCallback(ImageBucketAdapter adapter){
		this.adapter=adapter;
	}

	@Override
	public final void imageLoad(ImageView imageView, Bitmap bitmap,
			Object... params) {
		if ((imageView == null) || (bitmap == null)) {
			Log.e(this.adapter.TAG, "callback, bmp null");
			return;
		}
		String tag = (String) params[0];
		if ((tag != null) && (tag.equals((String) imageView.getTag()))) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		Log.e(this.adapter.TAG, "callback, bmp not match");
	}
	
}
