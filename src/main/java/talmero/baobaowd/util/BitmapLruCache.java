package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.Log;

final class BitmapLruCache extends
		LruCache<String, Bitmap> {

	BitmapLruCache(int i)
	{
		super(i);
	}

	protected final void entryRemoved(boolean flag, String s, Bitmap oldBitmap, Bitmap newBitmap)
	{
		Log.i("entryRemoved", (new StringBuilder(String.valueOf(s))).append("---").append(flag).toString());
		super.entryRemoved(flag, s, oldBitmap, newBitmap);
	}

	/**
	 * Size is counted in kilobytes, as BitmapLoader.getInstance gives the capacity. For example, 400
	 * row bytes × 100 rows gives 40000 / 1024 = 39.
	 */
	protected final int sizeOf(String s, Bitmap bitmap)
	{
		return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
	}
}
