/*
 * Rebuilds the shared static Bimp.mBitmapList from the adapter's chosen paths, skipping repeats
 * that Utils.isExistPath finds, then closes the grid.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.util.Utils;

final class ImageGridDoneClickListener implements View.OnClickListener {
    final ImageGridActivity activity;

    ImageGridDoneClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bimp.mBitmapList.clear();
        Bimp.mBitmapList.clear();
        for (String path : this.activity.adapter.mPicList) {
            if (!Utils.isExistPath(path, Bimp.mBitmapList)) {
                Bimp.mBitmapList.add(path);
            }
        }
        // Result code 100 is set only when at least one path survives; with none chosen the
        // activity finishes with its default result.
        if (Bimp.mBitmapList.size() > 0) {
            this.activity.setResult(100);
        }
        this.activity.finish();
    }
}
