/*
 * Decodes image files at reduced size, rescales bitmaps, writes them as JPEG or PNG files and
 * draws circular or rounded-corner copies. Decoding reads the dimensions first to pick a
 * power-of-two sample size. Both save paths share one private writer that logs any exception and
 * turns a failure into a null path.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import talmero.baobaowd.help.FileHelper;
import talmero.baobaowd.help.LogFile;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * 图片的缩放、圆形/圆角处理和保存
 */
public class ImageHelper {
	// 上传图片的最大边长
	public static final int IMGMAXSIZE = 1024;
	// 缩略图的最大边长
	public static final int IMGMINSIZE = 200;

	/**
	 * 按 2 的幂缩小解码，宽高都不超过 maxSize；解码失败返回 null
	 */
	public static Bitmap getBitmapByMaxSize(String path, int maxSize) {
		// The bounds-only pass fills outWidth and outHeight without loading pixels. Example: a
		// 3000x2000 file with maxSize 1024 tries sample 1, then 2, then 4, and stops at 750x500.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / sample > maxSize || options.outHeight / sample > maxSize) {
			sample *= 2;
		}
		// This must be reset, or the second decode would also return no bitmap.
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 按宽度等比缩放；宽度无效时返回 null
	 */
	public static Bitmap getBitmapByWidth(Bitmap bitmap, int width) {
		if (bitmap == null || width <= 0 || bitmap.getWidth() <= 0) {
			return null;
		}
		// The long product avoids int overflow. For example, 400x300 scaled to width 200 gives
		// 300*200/400 = 150, and a height that works out to 0 is raised to 1.
		int height = (int) ((long) bitmap.getHeight() * width / bitmap.getWidth());
		return Bitmap.createScaledBitmap(bitmap, width, Math.max(1, height), true);
	}

	/**
	 * 等比缩小到长边不超过 maxSize
	 */
	public static Bitmap getSmallBitmap(Bitmap bitmap, int maxSize) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// A bitmap already within bounds is returned itself, not a copy.
		if (w <= maxSize && h <= maxSize) {
			return bitmap;
		}
		// The smaller ratio keeps both sides within bounds: 2000x1000 with maxSize 200 gives
		// 200x100.
		float scale = Math.min((float) maxSize / w, (float) maxSize / h);
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
	}

	/**
	 * 保存为 JPEG，返回保存的路径
	 */
	public static String saveImgData(Bitmap bitmap) {
		return saveImgData(bitmap, ".jpg");
	}

	/**
	 * 按扩展名(.png 存 PNG，其余 JPEG)保存到数据目录，文件名随机；失败返回 null
	 */
	public static String saveImgData(Bitmap bitmap, String typeName) {
		// typeName is appended as given, so it must include the dot.
		String path = FileHelper.getDataPath() + UUID.randomUUID().toString() + typeName;
		return save(bitmap, path, ".png".equalsIgnoreCase(typeName)) ? path : null;
	}

	/**
	 * 缩略图存到缩略图目录，文件名与原图相同
	 */
	public static String saveSmallImgData(Bitmap bitmap, String fileName) {
		String path = FileHelper.getSmallImgPath() + fileName;
		return save(bitmap, path, fileName.toLowerCase().endsWith(".png")) ? path : null;
	}

	private static boolean save(Bitmap bitmap, String path, boolean png) {
		try {
			FileOutputStream out = new FileOutputStream(new File(path));
			try {
				// PNG ignores the quality of 90. The stream is closed either way, and a failing
				// close also ends in the catch.
				return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			LogFile.SaveExceptionLog(e);
			return false;
		}
	}

	/**
	 * 取中间的正方形，裁成圆形
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The circle is drawn first, so with SRC_IN the bitmap shows only where the circle is
		// opaque.
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Centre crop example: 300x200 gives size 200, left 50 and top 0, so the source rect is
		// (50,0,250,200).
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return output;
	}

	/**
	 * 缩放到 width x height(无效时用原尺寸)并加圆角
	 */
	public static Bitmap getRoundCornerBitmap(Bitmap bitmap, int width, int height, int radius) {
		// A non-positive width or height keeps that side of the original.
		int w = width > 0 ? width : bitmap.getWidth();
		int h = height > 0 ? height : bitmap.getHeight();
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		RectF rect = new RectF(0, 0, w, h);
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// A null source rect stretches the whole bitmap into w x h, ignoring its aspect ratio.
		canvas.drawBitmap(bitmap, null, rect, paint);
		return output;
	}
}
