/*
 * Turns the fetch thread's messages into image callbacks on the loader's current imageView. A
 * message with what 1 passes its bitmap, and what 2 passes null. Other codes, and a null callback,
 * are ignored.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class BitmapLoaderHandler
	extends Handler
{

	BitmapLoaderHandler(BitmapLoader bitmaploader)
	{
		loader = bitmaploader;
	}

	public final void handleMessage(Message message)
	{
		if (message.what == 1)
		{
			Bitmap bitmap = (Bitmap)message.obj;
			if (loader.imageCallback != null)
			{
				loader.imageCallback.imageLoad(loader.imageView, bitmap);
			}
		} else
		if (message.what == 2)
		{
			if (loader.imageCallback != null)
			{
				loader.imageCallback.imageLoad(loader.imageView, null);
			}
			return;
		}
	}

	final BitmapLoader loader;
}
