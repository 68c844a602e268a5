/*
 * Closes the image viewer on click by finishing the adapter's context. That context must be a
 * ShowImageActivity, or the cast throws ClassCastException.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.shop.activity.ShowImageActivity;

final class ImagePagerCloseClickListener implements View.OnClickListener {
    ImagePagerCloseClickListener(ImagePagerAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View view) {
        ((ShowImageActivity)this.adapter.mContext).finish();
    }
    final ImagePagerAdapter adapter;
}
