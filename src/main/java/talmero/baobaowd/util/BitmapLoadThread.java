/*
 * Loads one bitmap on its own thread, reading the local file first when fromFile is set. It falls
 * back to BitmapCache.revitionImageSize with the url otherwise, or when the file decode yields
 * null. A failed load shows GalleryListActivity.bimap. The result is cached under cacheKey and
 * handed to the callback through ImageLoadRunnable.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import talmero.shop.activity.GalleryListActivity;

final class BitmapLoadThread extends Thread {
	private final String filePath;
	private final String cacheKey;
	private final String url;
	private final BitmapCache.ImageCallback callback;
	private final boolean fromFile;
	Bitmap bitmap;
	private final ImageView imageView;
	final BitmapCache cache;

	BitmapLoadThread(BitmapCache cache,boolean fromFile,String filePath,String url,String cacheKey,BitmapCache.ImageCallback callback, ImageView imageView) {
		super();
		this.cache = cache;
		this.fromFile = fromFile;
		this.filePath = filePath;
		this.url = url;
		this.cacheKey = cacheKey;
		this.callback = callback;
		this.imageView = imageView;
	}

	@Override
	public void run() {
		// Exceptions are logged and leave bitmap null, which then leads to the fallback image.
		try {
			if (fromFile) {
				this.bitmap = BitmapFactory.decodeFile(this.filePath);
				if (this.bitmap == null)
					this.bitmap = BitmapCache.revitionImageSize(this.url);
			} else
				this.bitmap = BitmapCache.revitionImageSize(this.url);
		} catch (Exception e) {
			Log.e(this.cache.TAG, "load failed: " + this.url, e);
		}

		// loaded is captured before the fallback is assigned, because afterwards bitmap may no
		// longer be null.
		boolean loaded = this.bitmap != null;
		// 加载失败时使用默认图片
		if (this.bitmap == null) {
			this.bitmap = GalleryListActivity.bimap;
		}
		Log.e(this.cache.TAG, "-------thumb------" + this.bitmap);
		// When loading fails, the fallback image is shown but not cached under this key.
		if (loaded)
			this.cache.put(this.cacheKey, this.bitmap);
		// Posting through cache.h runs ImageLoadRunnable on that handler's thread, not on
		// this one.
		if (this.callback != null)
			this.cache.h.post(new ImageLoadRunnable(this, this.callback, this.imageView, this.url));
	}
}
