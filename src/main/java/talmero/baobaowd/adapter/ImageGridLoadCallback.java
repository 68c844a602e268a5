/*
 * Receives bitmaps loaded through BitmapCache and puts each one on its ImageView only when the URL
 * passed as the first extra parameter equals the view's tag. Otherwise, or when the view or bitmap
 * is null, it logs under the adapter's TAG.
 */
package talmero.baobaowd.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import talmero.baobaowd.util.BitmapCache;

final class ImageGridLoadCallback implements BitmapCache.ImageCallback {
    ImageGridLoadCallback(ImageGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    /**
     * 图片加载完成回调
     */
    @Override
    public final void imageLoad(ImageView image, Bitmap bitmap,
            Object... params) 
    {
        if (image != null && bitmap != null) {
            String url = (String)params[0];
            // params must hold at least one element, the URL. The tag comparison keeps a late
            // bitmap out of a cell that has since been rebound to another URL.
            if (url != null && url.equals((String)image.getTag())) {
                image.setImageBitmap(bitmap);
            } else {
                Log.e(this.adapter.TAG, "callback, bmp not match");
            }
        } else {
            Log.e(this.adapter.TAG, "callback, bmp null");
        }
    }
    
    final ImageGridAdapter adapter;
}
