/*
 * Drives three progress bars together for one image load. All three become visible when loading
 * starts and are hidden on completion, cancellation or failure. On failure the view passed to the
 * callback is also set to the default attachment drawable. Each override then calls the superclass
 * hook.
 */
package talmero.baobaowd.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import talmero.shop.R;

/**图片加载进度*/
final class MultiProgressImageLoadingListener extends SimpleImageLoadingListener {
	private final ProgressBar spinner;
	private final ProgressBar spinner2;
	private final ProgressBar spinner3;
	/**
	 * All three bars must be non-null, since every callback uses them without checks.
	 */
	MultiProgressImageLoadingListener(ProgressBar spinner, ProgressBar spinner2, ProgressBar spinner3) {
		this.spinner = spinner;
		this.spinner2 = spinner2;
		this.spinner3 = spinner3;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		spinner.setVisibility(View.GONE);
		spinner2.setVisibility(View.GONE);
		spinner3.setVisibility(View.GONE);
		super.onLoadingCancelled(imageUri, view);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		spinner.setVisibility(View.GONE);
		spinner2.setVisibility(View.GONE);
		spinner3.setVisibility(View.GONE);
		super.onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// The view given on failure must be an ImageView, or the cast throws before any bar is
		// hidden.
		ImageView imageView = (ImageView) view;
		spinner.setVisibility(View.GONE);
		spinner2.setVisibility(View.GONE);
		spinner3.setVisibility(View.GONE);
		imageView.setImageResource(R.drawable.default_skin_attachment);
		super.onLoadingFailed(imageUri, view, failReason);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		spinner.setVisibility(View.VISIBLE);
		spinner2.setVisibility(View.VISIBLE);
		spinner3.setVisibility(View.VISIBLE);
		super.onLoadingStarted(imageUri, view);
	}

}
