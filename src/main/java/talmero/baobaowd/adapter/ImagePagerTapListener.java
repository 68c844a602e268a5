/*
 * Closes the viewer when the PhotoView is tapped, by finishing the adapter's context. That context
 * must be a ShowImageActivity for the cast to succeed.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.defineview.ximageview.PhotoViewAttacher;
import talmero.shop.activity.ShowImageActivity;

final class ImagePagerTapListener implements PhotoViewAttacher.OnViewTapListener {
    ImagePagerTapListener(ImagePagerAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    @Override
    public final void onViewTap(View arg0, float arg1, float arg2) {
        ((ShowImageActivity)this.adapter.mContext).finish();
    }
    
    final ImagePagerAdapter adapter;
}
