/*
 * Loads one image path into a bitmap in the background. It checks the loader's soft-reference
 * cache first, then decodes at the target ImageView's layout size with the given process mode and
 * optionally rounds the corners. Newly decoded bitmaps are cached before return. On completion,
 * the bitmap either goes straight to the loader's showImage or, when a handler was supplied, is
 * sent as message 0 carrying the adapter position in arg1 and the path in its data.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**图片加载异步任务 */
final class ImageLoadTask extends AsyncTask{
	
	/**是否为圆角图片*/
	private boolean roundCorner = false;
	/**圆角半径*/
	private int cornerRadius = 0;
	final AsyncImageLoader imageLoader;
	private String path;
	// 目标ImageView
	private ImageView imageView;
	//当前适配器位置
	private int position;
	// 缩放方式
	private String processMode;
	Handler handler;

	ImageLoadTask(AsyncImageLoader imageLoader2, String path, ImageView imageView, String processMode, Handler handler,
			int position,boolean roundCorner, int cornerRadius) {
		this.imageLoader = imageLoader2;
		this.path = path;
		this.processMode = processMode;
		this.imageView = imageView;
		this.handler = handler;
		this.position = position;
		this.roundCorner = roundCorner;
		this.cornerRadius = cornerRadius;
	}

	private Bitmap loadBitmap() {
		Bitmap bitmap = null;
		// A cache hit whose soft reference was cleared by the collector is removed, so the code
		// below decodes the image again.
		if (imageLoader.imageCache.get(this.path) != null) {
				bitmap = imageLoader.imageCache.get(this.path).get();
			if (bitmap != null)
				return bitmap;
			else {
				imageLoader.imageCache.remove(this.path);
			}
		}
		try {
			bitmap = ImageUtil.processBitmap(this.path, imageView.getLayoutParams().width, imageView
					.getLayoutParams().height,this. processMode);
			if (bitmap != null) {
				// 当图片不为空才进行缓存
				
				if(roundCorner){
					// If rounding throws, the catch below keeps the unrounded bitmap, which is
					// returned but never cached.
					bitmap = ImageHelper.getRoundCornerBitmap(bitmap,imageView.getLayoutParams().width, imageView
							.getLayoutParams().height,this.cornerRadius);
				}
				
				imageLoader.imageCache.put(this.path, new SoftReference<Bitmap>(bitmap, imageLoader.rf));
			}

		} catch (OutOfMemoryError e) {
			// 内存不足
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadBitmap();
	}

	@Override
	protected void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			if (handler == null)
				this.imageLoader. showImage(bitmap, imageView, path);
			else {
				Message msg = handler.obtainMessage(0, bitmap);
				msg.arg1 = position;
				Bundle data = new Bundle();
				data.putString("path", this.path);
				msg.setData(data);
				handler.sendMessage(msg);
			}
		}

		super.onPostExecute(bitmap);
	}
}
