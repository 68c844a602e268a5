/*
 * Switches a pager page from its loading layout to the finished image once Universal Image Loader
 * completes a load. A URI ending in ".gif" is shown through the GIF view, using the file held in
 * the loader's disk cache. Any other URI goes through the PhotoView with the decoded bitmap. In
 * both cases exactly one of the two views is left visible.
 */
package talmero.baobaowd.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import talmero.baobaowd.defineview.ximageview.PhotoView;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

final class ImagePagerLoadingListener extends SimpleImageLoadingListener {
    ImagePagerLoadingListener(ImagePagerAdapter adapter, RelativeLayout relativeLayout, GifImageView gifImageView, PhotoView photoView) {
        super();
        this.adapter = adapter;
        this.loadingView = relativeLayout;
        this.gifView = gifImageView;
        this.photoView = photoView;
    }
    
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.loadingView.setVisibility(View.GONE);
        
        // The suffix test is case-sensitive, so a URI ending in ".GIF" takes the bitmap branch.
        if (imageUri.endsWith(".gif")) {
            this.gifView.setVisibility(View.VISIBLE);
            this.photoView.setVisibility(View.GONE);
            // The GIF view is given the cached file's path, not loadedImage, which is a single
            // Bitmap.
            File f =  ImageLoader.getInstance().getDiskCache().get(imageUri);
            this.gifView.a(f.getAbsolutePath());
        } else {
            this.gifView.setVisibility(View.GONE);
            this.photoView.setVisibility(View.VISIBLE);
            this.photoView.setImageBitmap(loadedImage);
        }
        super.onLoadingComplete(imageUri, view, loadedImage);
    }

    final ImagePagerAdapter adapter;
    private final GifImageView gifView;
    private final PhotoView photoView;
    private final RelativeLayout loadingView;
}
