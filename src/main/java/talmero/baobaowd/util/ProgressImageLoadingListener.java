/*
 * Shows one progress bar while an image loads and hides it when loading ends in any way. On
 * failure the stored ImageView, not the view the callback passes, gets the default attachment
 * drawable.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import talmero.shop.R;

final class ProgressImageLoadingListener extends SimpleImageLoadingListener {
	private final ProgressBar progressBar;
	private final ImageView imageView;

	/**
	 * imageView must be non-null whenever loading can fail.
	 */
	ProgressImageLoadingListener(ProgressBar progressBar, ImageView imageView) {
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		progressBar.setVisibility(View.GONE);
		super.onLoadingCancelled(imageUri, view);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Only completion tolerates a null progressBar; the other callbacks need it non-null.
		if (progressBar != null)
			progressBar.setVisibility(View.GONE);

		super.onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
		imageView.setImageResource(R.drawable.default_skin_attachment);
		super.onLoadingFailed(imageUri, view, failReason);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
		super.onLoadingStarted(imageUri, view);
	}
}
