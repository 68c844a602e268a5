/*
 * An LruCache of bitmaps held by SoftReference and keyed by string; with default sizing, maxSize
 * counts entries.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

/**自定义软引用缓存Lru机制缓存 */
final class BitmapLruCache2 extends LruCache<String, SoftReference<Bitmap>> {

	final AsyncImageLoader imageLoader;

	BitmapLruCache2(AsyncImageLoader imageLoader,int maxSize) {
		super(maxSize);
		this.imageLoader = imageLoader;
	}
}
