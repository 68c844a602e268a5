/*
 * Each selection-count change from the adapter is saved in the static AlbumHelper.mSelectedCount
 * and shown on the done button, e.g. count 3 gives "完成(3)".
 */
package talmero.shop.activity;

import talmero.baobaowd.adapter.ImageGridAdapter;
import talmero.baobaowd.util.AlbumHelper;

final class ImageGridSelectCountListener implements ImageGridAdapter.TextCallback {
    final ImageGridActivity activity;

    ImageGridSelectCountListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListen(int count) {
        AlbumHelper.mSelectedCount = count;
        this.activity.bt.setText("完成" + "(" + count + ")");
    }
}
