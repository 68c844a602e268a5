package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.widget.ImageView;

final class SampledBitmapTask extends AsyncTask {
	String path = "";
	ImageView imageView = null;
	Point size = null;
	final AsyncImageLoader imageLoader;

	public SampledBitmapTask(AsyncImageLoader imageLoader, ImageView imageView, String path, Point size) {
		this.imageLoader = imageLoader;
		this.path = path;
		this.size = size;
		this.imageView = imageView;
	};

	@Override
	protected Object doInBackground(Object... params) {
		final String pathName = path;
		// A null size gives 0 and skips sampling, so the file is decoded at full size.
		final int w = (size == null) ? 0 : size.x;
		final int h = (size == null) ? 0 : size.y;

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// This first decode only fills outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);

		// Calculate inSampleSize
		int inSampleSize = 1;
		if (w != 0 && h != 0) {
			final int height = options.outHeight;
			final int width = options.outWidth;
			if (height > h || width > w) {
				// Each source side is divided by the matching requested side and rounded, and the smaller result is used.
				// For example, 2000x1500 with w and h 500 gives 4 and 3, so 3 is used, and the decoder
				// rounds that down to a power of two, 2.
				final int halfHeight = Math.round((float) height / (float) h);
				final int halfWidth = Math.round((float) width / (float) w);

				// Choose the smallest ratio as inSampleSize value, this will
				// guarantee
				// a final image with both dimensions larger than or equal to
				// the
				// requested height and width.
				inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
			}
		}

		// Decode bitmap with inSampleSize set
		options.inSampleSize = inSampleSize;
		// This must be reset, or the second decode returns only bounds and no bitmap.
		options.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(pathName, options);
	}

	@Override
	protected void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
		super.onPostExecute(bitmap);
	}
}
