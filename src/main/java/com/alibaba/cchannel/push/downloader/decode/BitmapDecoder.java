/*
 * Decodes an image from the request's downloader into a Bitmap, then applies any EXIF rotation and
 * mirroring. decode first opens one stream for a bounds-only pass in readImageInfo, which learns
 * the MIME type and, for local JPEG files, the orientation through readOrientation. It then opens
 * a new stream for each decode attempt, because decodeStream closes the stream it is given. If
 * decoding runs out of memory, it retries with a larger inSampleSize. The shared options in the
 * request have inSampleSize set back to 1 before decode returns or rethrows.
 */
package com.alibaba.cchannel.push.downloader.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;

import com.alibaba.cchannel.push.downloader.ImageDownloader;
import com.alibaba.cchannel.push.downloader.utils.IoUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoder {

  /** Exclusive upper bound of the sample sizes tried while decoding runs out of memory. */
  private static final int MAX_ATTEMPTS = 18;

  /**
   * Decodes an image acording to the given parameters.
   *
   * @return the decoded image; or {@code null} if it cannot be decoded
   */
  public static Bitmap decode(DecodeRequest request) throws FileNotFoundException {
    // Any FileNotFoundException from openStream leaves decode at this point; readImageInfo closes
    // this first stream itself.
    DecodeResult result = readImageInfo(openStream(request), request);
    BitmapFactory.Options options = request.getDecodingOptions();

    // Each call starts at 1, so prevInSampleSize is always 1 and the loop tries sizes 1 through
    // 17. For example, out-of-memory errors at 1 and 2 followed by success at 3 give a bitmap
    // decoded at sample size 3.
    options.inSampleSize = 1;
    Bitmap bitmap = null;
    int prevInSampleSize = options.inSampleSize;
    for (int i = prevInSampleSize; i < MAX_ATTEMPTS; ++i) {
      try {
        InputStream stream = openStream(request);
        // A null stream ends the attempts, and decode then returns null.
        if (stream == null) {
          break;
        }
        options.inSampleSize = i;

        bitmap = decodeStream(stream, options);
        // A null bitmap with no error also ends the attempts; the next size is not tried.
        if (bitmap != null) {
          break;
        }
      } catch (OutOfMemoryError error) {
        // Only the attempt at 17 rethrows. The options are reset first so the request does not
        // keep the value 17.
        if (i + 1 >= MAX_ATTEMPTS) {
          options.inSampleSize = prevInSampleSize;
          throw error;
        }
      }
    }
    options.inSampleSize = prevInSampleSize;

    return bitmap != null
        ? transform(result.info.rotation, result.info.mirrored, bitmap)
        : null;
  }

  /**
   * The matrix mirrors about the x axis first and then rotates, because postScale and postRotate
   * each apply after the steps already added. TRANSVERSE (90, mirrored) therefore flips the image
   * and then turns it 90 degrees. Filtering is enabled because rotation resamples the pixels.
   */
  private static Bitmap transform(int rotation, boolean mirrored, Bitmap bitmap) {
    Matrix matrix = new Matrix();
    if (mirrored) {
      matrix.postScale(-1, 1);
    }
    if (rotation != 0) {
      matrix.postRotate(rotation);
    }

    Bitmap transformed = Bitmap.createBitmap(
        bitmap,
        0, 0,
        bitmap.getWidth(), bitmap.getHeight(),
        matrix, true
    );

    // createBitmap can hand back the source itself. Recycling it in that case would destroy the
    // result, so only a separate source is recycled.
    if (transformed != bitmap) { // Recycle it
      bitmap.recycle();
    }
    return transformed;
  }

  /**
   * The stream is closed in finally, so it is closed even when an OutOfMemoryError leaves
   * decodeStream. This is why decode must open a new stream for every retry.
   */
  private static Bitmap decodeStream(InputStream stream, BitmapFactory.Options options) {
    Bitmap bitmap = null;
    if (stream != null) {
      try {
        bitmap = BitmapFactory.decodeStream(stream, null, options);
      } finally {
        IoUtils.closeSilently(stream);
      }
    }

    return bitmap;
  }

  /**
   * Maps the EXIF orientation tag to a rotation and a mirror flag. Only the four FLIP, TRANSPOSE
   * and TRANSVERSE cases set mirrored. Unknown tags, ORIENTATION_NORMAL and a failure to read the
   * file all give (0, false).
   */
  private static Orientation readOrientation(String url, String mimeType) {
    int rotation = 0;
    boolean mirrored = false;

    // A null mimeType, which means the bounds pass could not read the image, fails
    // equalsIgnoreCase and skips EXIF.
    boolean plausible = "image/jpeg".equalsIgnoreCase(mimeType)
        && ImageDownloader.Scheme.ofUri(url) == ImageDownloader.Scheme.FILE;

    if (plausible) {
      // Only local JPEG files are checked for an EXIF orientation
      ExifInterface exif;
      try {
        String filepath = ImageDownloader.Scheme.FILE.crop(url);
        exif = new ExifInterface(filepath);
      } catch (IOException e) {
        return new Orientation(rotation, mirrored);
      }

      int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
          ExifInterface.ORIENTATION_NORMAL);
      switch (exifOrientation) {
        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
          mirrored = true;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotation = 180;
          break;
        // A vertical flip equals a horizontal mirror followed by a 180-degree turn, which is how
        // transform applies these two values.
        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
          rotation = 180;
          mirrored = true;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotation = 270;
          break;
        case ExifInterface.ORIENTATION_TRANSPOSE:
          rotation = 270;
          mirrored = true;
          break;
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotation = 90;
          break;
        case ExifInterface.ORIENTATION_TRANSVERSE:
          rotation = 90;
          mirrored = true;
          break;
        case ExifInterface.ORIENTATION_NORMAL:
        default:
          break;
      }
    }

    return new Orientation(rotation, mirrored);
  }

  private static DecodeResult readImageInfo(InputStream stream, DecodeRequest task) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds set, BitmapFactory only fills outMimeType and the dimensions and
    // allocates no pixels.
    options.inJustDecodeBounds = true;

    try {
      BitmapFactory.decodeStream(stream, null, options);
    } finally {
      IoUtils.closeSilently(stream);
    }

    Orientation orientation;
    // ExifInterface exists only from API level 5, so earlier devices always get no transform.
    if (Build.VERSION.SDK_INT >= 5) {
      // Handle orientation in case there's a JPEG file with an orientation set
      String url = task.getImageUri();
      String mimeType = options.outMimeType;
      orientation = readOrientation(url, mimeType);
    } else {
      orientation = new Orientation();
    }

    return new DecodeResult(orientation);
  }

  /**
   * Each call asks the downloader for a new stream over the same URI.
   */
  private static InputStream openStream(DecodeRequest request) throws FileNotFoundException {
    return request.getDownloader().getStream(request.getImageUri());
  }
}
