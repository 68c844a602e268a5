/*
 * Finishes the adapter's context on click. The cast here only needs that context to be some
 * Activity.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.view.View;

final class ImagePagerFinishClickListener implements View.OnClickListener {
    ImagePagerFinishClickListener(ImagePagerAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        ((Activity)this.adapter.mContext).finish();
    }
    
    final ImagePagerAdapter adapter;
}
