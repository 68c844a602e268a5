/*
 * Loads bitmaps for ImageViews, serving repeats from a process-wide map of soft references keyed
 * by path and handing misses to a BitmapLoadThread. displayBmp prefers a local cache path over the
 * network path, and put stores results in the shared map. revitionImageSize decodes a file
 * downsampled by a power of two so both sides fit ImageHelper.IMGMAXSIZE.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache {

    static public interface ImageCallback {
        public void imageLoad(ImageView imagefile, Bitmap bitmap, Object... params);
    }

    /**
     * Reads bounds only on the first pass. It then finds the smallest shift i with both sides >> i
     * within the limit and decodes with inSampleSize 2^i. For example, 4000x3000 with a limit of
     * 1000 stops at i=2, sample 4, about 1000x750. Returns null if the file cannot be opened.
     */
    public static Bitmap revitionImageSize(String path) {
    	Bitmap bitmap = null;
        try {
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int i = 0;
            while (true) {
                if ((options.outWidth >> i <= ImageHelper.IMGMAXSIZE)
                        && (options.outHeight >> i <= ImageHelper.IMGMAXSIZE)) {
                    in = new BufferedInputStream(new FileInputStream(new File(path)));
                    options.inSampleSize = (int) Math.pow(2.0D, i);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                    in.close();
                    break;
                }
                i += 1;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Static, so every instance shares it. Soft references let the garbage collector reclaim
     * bitmaps under memory pressure, after which lookups miss.
     */
    public static HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();
    public Handler h = new Handler();

    public final String TAG = this.getClass().getSimpleName();

    /**
     * 先取该文件本地缓存，没有取网络
     */
    public void displayBmp(final ImageView imageView, String cachePath, String path,
            final ImageCallback imageCallback) {

        if (TextUtils.isEmpty(cachePath) && TextUtils.isEmpty(path)) {
            Log.e(TAG, "no paths pass in");
            return;
        }

        boolean isLocal = true;
        String imagePath = path;
        if (!TextUtils.isEmpty(cachePath)) {
            imagePath = cachePath;
            isLocal = true;
        } else if (!TextUtils.isEmpty(path)) {
            imagePath = path;
            isLocal = false;
        } else {
            return;
        }

        // A key whose bitmap was reclaimed falls through and reloads. On a hit the callback gets
        // the original path argument, not the cache path.
        if (imageCache.containsKey(imagePath)) {
            SoftReference<Bitmap> softReference = imageCache.get(imagePath);
            Bitmap bmp = softReference.get();
            if (bmp != null) {
                if (imageCallback != null) {
                    imageCallback.imageLoad(imageView, bmp, path);
                }
                imageView.setImageBitmap(bmp);
                Log.d(TAG, "hit cache");
                return;
            }
        }
        // Cleared before loading so the view does not show an old image while the thread runs.
        imageView.setImageBitmap(null);
        new BitmapLoadThread(this, isLocal, cachePath, path, imagePath, imageCallback, imageView).start();
    }

    public void put(String path, Bitmap bmp) {
        if (!TextUtils.isEmpty(path) && bmp != null) {
            imageCache.put(path, new SoftReference<Bitmap>(bmp));
        }
    }
}
