/*
 * Loads, caches, converts and reshapes images. processBitmap first looks for a cache file named by
 * the MD5 of the image key. On a miss it streams the image over the network into that file through
 * downLoadImage, then decodes it with decodeSampledBitmapFromFile, which scales down only when
 * reqHeight is 0. The other methods convert between streams, byte arrays, Drawables and Bitmaps,
 * or redraw a copy in grayscale or with rounded corners. The URL variants fetch bytes with
 * HttpUtils and pass them to these converters.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import talmero.shop.application.BaoBaoWDApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageUtil {
	/**
	 * Chunk size of each read and write in downLoadImage's copy loop.
	 */
	final static int buffer_size = 1024;
	/**
	 * Buffer size of the buffered streams wrapped around the download source and the target file.
	 */
	public static final int IO_BUFFER_SIZE = 8 * 1024;

	/**
	 * Returns null for empty data, a null response stream, no network or a failed download; a
	 * cache hit skips the network entirely.
	 */
	public static Bitmap processBitmap(String data, int reqWidth, int reqHeight,
			String localPath) {
		String localFilePath = BaoBaoWDApplication.cachePath;
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		File localFile = null;
		Bitmap bitmap = null;

		// downLoadImage uses the same MD5-of-key name, so a file it writes is found here on the
		// next call.
		localFile = new File(localFilePath + File.separator
				+ MD5Util.getMD5String(data));
		if (localFile.exists() == true) {
			bitmap = decodeSampledBitmapFromFile(localFile.toString(), reqWidth,
					reqHeight);
		} else {
			if (TelInfo.isNetAvailable(BaoBaoWDApplication.context) == true) {
				InputStream is = HttpUtils.getRequestStream(
						BaoBaoWDApplication.context, data);
				if (is == null) {
					return null;
				}
				// On failure downLoadImage has already closed the stream and deleted the partial
				// file, so a null pic leaves no broken cache entry.
				File pic = downLoadImage(is, data, localFilePath);
				if (pic != null) {
					bitmap = decodeSampledBitmapFromFile(pic.toString(),
							reqWidth, reqHeight);
				}
			}
		}
		return bitmap;
	}

	public static Bitmap decodeSampledBitmapFromFile(String filePath,
			int reqWidth, int reqHeight) {
		Bitmap bitmap = null;
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Reading bounds first fills outWidth and outHeight without allocating pixels, which
		// calculateInSampleSize needs.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		// Scaling applies only when reqHeight is 0; any other reqHeight decodes at full size. E.g.
		// a 1200x800 file with reqWidth 300 and reqHeight 0 gets inSampleSize 4.
		if (reqHeight == 0) {
			// Calculate inSampleSize
			options.inSampleSize = calculateInSampleSize(options, reqWidth,
					reqHeight);
		} else {
			options.inSampleSize = 1;
		}
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		FileInputStream fs = null;
		try {
			// A missing file is logged and the method returns null instead of throwing.
			fs = new FileInputStream(filePath);
			bitmap = BitmapFactory.decodeStream(fs, null, options);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fs != null) {
				try {
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// PNG is lossless, so the quality argument 100 has no effect on the output.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);

		return baos.toByteArray();
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {

		// Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565, which has no
		// alpha and half the bytes per pixel. A drawable without an intrinsic size reports -1, and
		// createBitmap throws for such sizes.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),

		drawable.getIntrinsicHeight(),

		drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888

				: Bitmap.Config.RGB_565);

		Canvas canvas = new Canvas(bitmap);

		// Bounds must be set before drawing, or the drawable paints into whatever bounds it had
		// before.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());

		drawable.draw(canvas);

		return bitmap;

	}

	/**
	 * save the image stream to a file in the given directory, named by the
	 * MD5 of the key
	 *
	 * @param is
	 *            the image stream
	 * @param key
	 *            the image key
	 * @param localPath
	 *            the target directory
	 * @return the saved file, or null on failure
	 */
	public static File downLoadImage(InputStream is, String key,
			String localPath) {
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		FileOutputStream fos = null;
		File tempFile = null;
		try {

			// An existing file of the same name is overwritten.
			tempFile = new File(localPath + File.separator
					+ MD5Util.getMD5String(key));
			in = new BufferedInputStream(is, IO_BUFFER_SIZE);
			fos = new FileOutputStream(tempFile);
			out = new BufferedOutputStream(fos, IO_BUFFER_SIZE);

			byte[] b = new byte[buffer_size];
			int readLength = -1;
			while ((readLength = in.read(b, 0, buffer_size)) != -1) {
				out.write(b, 0, readLength);
				out.flush();
			}
			// The finally block still runs before this return, so the caller's stream is closed as
			// well.
			return tempFile;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}

				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached only after an exception: the partly written file is removed so processBitmap
		// will not treat it as cached.
		if (tempFile != null) {
			tempFile.delete();
		}
		return null;
	}

	public static Bitmap getBitmapFromUrl(String url)
			throws IOException {
		// IOException from the fetch propagates; an empty byte array gives null.
		return byteToBitmap(HttpUtils.getBytesFromUrl(BaoBaoWDApplication.context, url));
	}

	public static Bitmap getRoundBitmapFromUrl(String url,
			int roundPixels) throws IOException {
		return toRoundCorner(byteToBitmap(HttpUtils.getBytesFromUrl(BaoBaoWDApplication.context, url)),
				roundPixels);
	}

	public static Drawable geRoundDrawableFromUrl(String url,
			int roundPixels) throws IOException {
		// The cast assumes the fetched bytes decode to a BitmapDrawable.
		return toRoundCorner(
				(BitmapDrawable) byteToDrawable(HttpUtils.getBytesFromUrl(BaoBaoWDApplication.context,
						url)), roundPixels);
	}

	public static Drawable loadImageFromUrl(String url) {
		URL m;
		InputStream i = null;
		try {
			m = new URL(url);
			i = (InputStream) m.getContent();
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable d = Drawable.createFromStream(i, "src");
		if (i != null) {
			try {
				i.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return d;

	}

	/**
	 * The result is the rounded ratio of the width to reqWidth, so a sampled decode is about
	 * reqWidth wide, e.g. 1200x800 with reqWidth 300 becomes 300x200.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {

		final int height = options.outHeight;

		final int width = options.outWidth;

		int scaling_factor = 1;

		// For a positive width this is true when width exceeds reqWidth. Both branches use the
		// same width ratio, so orientation does not change the result. E.g. a width of 1000 with
		// reqWidth 300 rounds 3.33 to 3, and a width of 350 rounds 1.17 to 1.
		if (height > height * reqWidth / width || width > reqWidth) {
			if (width > height) {
				// landscape
				scaling_factor = Math.round((float) width / (float) reqWidth);
			} else {
				// portrait
				scaling_factor = Math.round((float) width / (float) reqWidth);
			}
		}

		return scaling_factor;

	}

	public static Bitmap byteToBitmap(byte[] bytes) {
		// Empty input returns null without decoding; decodeByteArray also returns null for bytes
		// it cannot decode.
		if (bytes.length != 0) {
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} else {
			return null;
		}
	}

	public static Drawable byteToDrawable(byte[] bytes) {
		ByteArrayInputStream ins = new ByteArrayInputStream(bytes);

		return Drawable.createFromStream(ins, null);
	}

	public static byte[] bitmap2ByteArray(Bitmap bitmap) {
		// Unlike Bitmap2Bytes, a null bitmap gives null instead of throwing.
		if (bitmap != null) {
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();

			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			return outStream.toByteArray();
		} else {
			return null;
		}

	}

	public static Bitmap toRoundCorner(Bitmap bitmap, int roundPixels) {
		// ARGB_8888 lets the clipped corners stay transparent.
		Bitmap roundConcerImage = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(roundConcerImage);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		int roundPx = roundPixels;
		paint.setAntiAlias(true);
		// Clears to fully transparent so that only the rounded rect drawn next acts as the mask.
		canvas.drawARGB(0, 0, 0, 0);
		// Only this color's opaque alpha matters: with SRC_IN the bitmap's own pixels are kept
		// wherever the mask was drawn.
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Drawn unscaled into the same rect, so the output matches the input size.
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return roundConcerImage;
	}

	public static Bitmap toGrayscale(Bitmap bm, int roundPixels) {
		// Gray first, then rounding: the rounding step outputs ARGB_8888, so the corners are
		// transparent even though the gray copy has no alpha.
		bm = toGrayscale(bm);
		return toRoundCorner(bm, roundPixels);
	}

	public static BitmapDrawable toRoundCorner(BitmapDrawable bm, int roundPixels) {

		Bitmap b = bm.getBitmap();
		// The BitmapDrawable(Bitmap) constructor takes no Resources, so the result is not
		// density-scaled.
		return new BitmapDrawable(toRoundCorner(b, roundPixels));
	}

	public static Bitmap toGrayscale(Bitmap bm) {
		int height = bm.getHeight();
		// RGB_565 has no alpha, so transparent areas of the source come out black.
		Bitmap bmpGrayscale = Bitmap.createBitmap(bm.getWidth(), height,
				Bitmap.Config.RGB_565);
		Canvas c = new Canvas(bmpGrayscale);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0 turns the matrix into a luminance-weighted gray conversion.
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		c.drawBitmap(bm, 0, 0, paint);
		return bmpGrayscale;
	}
}
