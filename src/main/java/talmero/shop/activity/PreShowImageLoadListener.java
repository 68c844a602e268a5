/*
 * Reveals a preview once the image loader finishes: it sets the bitmap on the given ImageView,
 * makes that view visible and hides the given progress bar. Failure and cancellation callbacks are
 * not overridden here, so they leave both views as they are.
 */
package talmero.shop.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class PreShowImageLoadListener extends SimpleImageLoadingListener {
	final PreShowImageActivity activity;
	private final ImageView imageView;
	private final ProgressBar progressBar;

	PreShowImageLoadListener(PreShowImageActivity activity, ImageView imageView,
			ProgressBar progressBar) {
		this.activity = activity;
		this.imageView = imageView;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		imageView.setVisibility(View.VISIBLE);
		imageView.setImageBitmap(loadedImage);
		progressBar.setVisibility(View.GONE);
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
