/*
 * Handler, bound to the looper of the thread that creates it, that turns loader messages into
 * image callbacks. Message code 1 delivers the Bitmap in msg.obj to the loader's imageView, code 2
 * delivers null, and other codes are ignored.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ImageLoadHandler extends Handler {
    final AsycnBitmapLoader2 loader;

    ImageLoadHandler(AsycnBitmapLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            Bitmap mBitmap = (Bitmap) msg.obj;
            // Without a callback set on the loader, the message is dropped.
            if (loader.imageCallback != null) {
                loader.imageCallback.imageLoad(loader.imageView, mBitmap);
            }
        } else if (msg.what == 2) {
            if (loader.imageCallback != null) {
                loader.imageCallback.imageLoad(loader.imageView, null);
            }
        }

    }
}
