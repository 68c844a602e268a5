/*
 * Runnable that delivers a load thread's bitmap to an ImageCallback, together with the target
 * ImageView and URL. The bitmap field is read when run executes, not when the runnable is built.
 */
package talmero.baobaowd.util;

import android.widget.ImageView;

final class ImageLoadRunnable
	implements Runnable
{

	ImageLoadRunnable(BitmapLoadThread bitmaploadthread, BitmapCache.ImageCallback imagecallback, ImageView imageview, String s)
	{
		loader = bitmaploadthread;
		callback = imagecallback;
		view = imageview;
		url = s;
	}

	public final void run()
	{
		callback.imageLoad(view, loader.bitmap, url);
	}

	final BitmapLoadThread loader;
	private final BitmapCache.ImageCallback callback;
	private final ImageView view;
	private final String url;
}
