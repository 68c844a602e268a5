/*
 * Keeps decoded bitmaps in one process-wide LRU memory cache, backed by files under the app's
 * external cache directory. Reads check memory first, then disk: getBitmap falls back to
 * getBitmapByCacheFile, which decodes the file and puts the result back into memory. A file is
 * named by the text after the last slash of the picture name, with an optional prefix in front, so
 * a writer and a reader only meet if they pass the same prefix. getInstance must run before any
 * cache lookup, because it creates the shared cache. Downloads run on worker threads that are
 * handed this loader.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.help.LogFile;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class BitmapLoader {
	private static final int MSG_GET_IMAGE_SUCCESS = 1;

	private static final int MSG_GET_IMAGE_FAILED = 2;
	/**
	 * Shared by every BitmapLoader instance, and null until the first getInstance call creates it.
	 */
	private static LruCache<String, Bitmap> imagecache = null;
	/**
	 * Hold the callback and target view of the latest downloadBitmap call on this loader.
	 */
	ImageCallback imageCallback;
	ImageView imageView;
	Context context;
	Handler handler;

	public BitmapLoader(Context _context) {
		context = _context;
		handler = new BitmapLoaderHandler(this);
	}

	public static BitmapLoader getInstance(Context _context) {
		if (imagecache == null) {
			// maxMemory is in bytes, so dividing by 1024 gives kilobytes, and a tenth of that
			// becomes the cache budget; for example, a 268435456-byte heap gives 262144 and a
			// cache size of 26214.
			int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
			int cacheSize = maxMemory / 10;
			System.out.println("cacheSize==========" + cacheSize);
			imagecache = new BitmapLruCache(cacheSize);
		}
		// Each call returns a new loader; only the cache is shared between them.
		BitmapLoader bitmapLoader = new BitmapLoader(_context);
		return bitmapLoader;
	}

	/**
	 * 网络获取方式对于显示用的ImageView批量调用此方法获取不同图片有问题，如果处理不当，会发生某个ImageView多次加载
	 * 对于有固定位置的view，可以通过曾经设置的mTag来判断这个ImageView是否应该被刷新
	 * 
	 * @param imageView
	 * @param bmpUrl
	 * @param prefix
	 * @param imageCallback
	 */

	public void downloadBitmap(ImageView imageView, final String bmpUrl,
			String prefix, ImageCallback imageCallback) {
	
		// Both fields are set before start() so they are visible to the worker, which receives
		// this loader.
		this.imageCallback = imageCallback;
		this.imageView = imageView;
		new BitmapFetchThread(this, bmpUrl, prefix).start();

	}

	public static void setImageBitmap(ImageView imageView,String path){
		if (imageView!=null) {
			// The path is also tagged on the view under imgLoadPath, so code holding the view can
			// check what it was last asked to show.
			imageView.setTag(R.id.imgLoadPath, path);
			ImageLoader.getInstance().displayImage(path, imageView, BaoBaoWDApplication.mOptions);
		}
	}

	public static void setMedalLayout(Context context,LinearLayout linemedal, List<Integer> pathList) {

	}
	
	/**
	 * 网络获取方式
	 * 
	 * @param bmpUrl
	 * @param ext
	 */

	public void downloadBitmap(final String bmpUrl, String ext) {
		new BitmapSaveThread(this, bmpUrl, ext).start();
	}

	public void downloadBitmapWithProgress(final String bmpUrl, String ext,
			DownloadProgress downloadProgress) {
		new BitmapDownloadThread(this, bmpUrl, ext, downloadProgress).start();
	}

	/**
	 * 下载图片 网络获取方式
	 * 
	 * @param bmpUrl
	 * @param ext
	 */
	public void downloadViewPicture(final String bmpUrl, String ext) {
		// Blocks on the network on the calling thread.
		try {

			URL url = new URL(bmpUrl);
			InputStream inStream = url.openStream();
			Bitmap bmp;
			try {
				bmp = BitmapFactory.decodeStream(inStream);
			} finally {
				// Closed in finally so that a failed decode still releases the stream.
				inStream.close();
			}
			// Cached under the full URL, while the file below uses only the last path segment;
			// getBitmap with the same URL and prefix finds either copy.
			putBitmapToCache(bmp, bmpUrl);
			File path = context.getExternalCacheDir();

			String savePath = bmpUrl.substring(bmpUrl.lastIndexOf("/") + 1);
			if (ext != null)
				savePath = ext + savePath;

			File file = new File(path.getAbsoluteFile() + File.separator
					+ savePath);
			// Any older file with that name is replaced.
			if (!file.exists()) {
				file.createNewFile();
			} else {
				file.delete();
				file.createNewFile();
			}

			FileOutputStream outStream = new FileOutputStream(file);
			try {
				// The output is always PNG here, even for .jpg names, and PNG ignores the quality
				// value.
				bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			} finally {
				outStream.close();
			}
		} catch (Exception e) {
			// Any failure is logged and the method returns with nothing saved: a bad URL, an I/O
			// error, a null bitmap from an undecodable stream, or a missing external cache
			// directory.
			LogFile.SaveExceptionLog(e);

		}
	}

	/**
	 * 获取图片
	 * **/
	public Bitmap getBitmap(String picName, String fileExt) {
		Bitmap bm = null;
		if (picName == null || picName.equals(""))
			return bm;
		// A memory hit returns at once; a miss reads the disk copy, which also refills memory.
		if (imagecache.get(picName) != null) {
			bm = imagecache.get(picName);
			if (bm != null)
				return bm;
			else
				bm = getBitmapByCacheFile(picName, fileExt);
			return bm;
		} else {
			bm = getBitmapByCacheFile(picName, fileExt);
			return bm;
		}

	}

	/**
	 * 获取图片，缓存无则返回空
	 * **/
	public Bitmap getBitmapByCache(String picName, String fileExt) {
		Bitmap bm = null;
		if (picName == null || picName.equals(""))
			return bm;
		// Never touches disk; returns null on an empty name or a memory miss.
		if (imagecache.get(picName) != null) {
			bm = imagecache.get(picName);
			if (bm != null)
				return bm;
			else
				bm = null;
			return bm;
		} else {
			bm = null;
			return bm;
		}

	}

	/**
	 * 从缓存文件中获取Bitmap
	 * 
	 * @param picName
	 * @param fileExt
	 *            文件名称前缀 没有可以设为null
	 * @return
	 */
	public Bitmap getBitmapByCacheFile(String picName, String fileExt) {
		Bitmap bmp = null;

		// Uses the same naming rule as the writers: the last path segment plus the optional
		// prefix, and a name with no slash is used whole.
		String savePath = picName.substring(picName.lastIndexOf("/") + 1);
		if (fileExt != null) {
			savePath = fileExt + savePath;
		}

		try {

			File path = context.getExternalCacheDir();

			File file = new File(
					(path.getAbsolutePath() + File.separator + savePath));
			// A missing file, or a directory with that name, gives null without decoding.
			if (file.isFile() && file.exists())
			{
				bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
				if (bmp != null)	
				{
					// Cached under picName rather than the file name, so later memory lookups use
					// the key the caller passed.
					putBitmapToCache(bmp, picName);
				}
				return bmp;
			}
			else
				return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 从缓存中获取Bitmap
	 * **/
	public Bitmap getBitmapFromCache(String picName) {
		Bitmap bm = null;
		// Memory only, with no disk fallback.
		if (imagecache.get(picName) != null) {
			bm = imagecache.get(picName);
			return bm;
		}else bm = null;
		return bm;
	}
	
	/**
	 * 获取缓存文件路径
	 * **/
	public String getCacheFilePath(String picName, String fileExt) {
		// Same naming rule as getBitmapByCacheFile; returns the path only if the file exists now.
		String savePath = picName.substring(picName.lastIndexOf("/") + 1);
		if (fileExt != null) {
			savePath = fileExt + savePath;
		}
		try {
			File path = context.getExternalCacheDir();
			File file = new File(
					(path.getAbsolutePath() + File.separator + savePath));
			if (file.isFile() && file.exists())
			{
				return file.getAbsolutePath();
			}
			else
				return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 将bitmap信息放入到缓存中
	 * **/
	public void putBitmapToCache(Bitmap bmp, String picName) {
		// A null bitmap or a null name is ignored rather than stored.
		if (bmp != null && picName != null)
			imagecache.put(picName, bmp);
	}

	/**
	 * 保存已下载的图片在本地的指定路径下
	 * 
	 * @param bmp
	 *            要保存的图片
	 * @param fileName
	 *            要保存的文件名
	 * @param path
	 *            要保存的本地路径 （sdcard中文件夹）
	 * 
	 */
	public String saveBitmapToCacheFile(Bitmap bmp, String fileName, String path) {
		try {
			File da = context.getExternalCacheDir();

			// path is a prefix joined straight onto fileName, not a directory, so a path such as
			// "x/" points into a subfolder, which must already exist for createNewFile to succeed.
			String newfileName = path + fileName;
			File file = new File(da.getAbsoluteFile() + File.separator
					+ newfileName);
			if (!file.exists()) {
				file.createNewFile();
			} else {
				file.delete();
				file.createNewFile();
			}
			FileOutputStream outStream = new FileOutputStream(file);
			// The format follows the extension: .jpg or .JPG gives JPEG, and anything else gives
			// PNG.
			if (newfileName.endsWith(".jpg") || newfileName.endsWith(".JPG")) {
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			} else {
				bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			}
			outStream.close();

			// Returns the absolute path on success and null on any exception.
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 图片加载完成的回调；失败时 bitmap 为 null
	 */
	public interface ImageCallback {
		void imageLoad(ImageView imageView, Bitmap bitmap);
	}

	/**
	 * 下载进度：total 总字节数，loaded 已下载字节数(-1 表示失败)，finished 为 true 时结束
	 */
	public interface DownloadProgress {
		void updateProgress(int total, int loaded, Bitmap bitmap, boolean finished);
	}
}
