/*
 * On a long press, shows ToastHelper's save dialog for this page's attachment. The dialog is
 * handed an ImagePagerSaveCallback, which runs the save.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.util.ToastHelper;

final class ImagePagerSaveLongClickListener implements View.OnLongClickListener {
    ImagePagerSaveLongClickListener(ImagePagerAdapter adapter, Attachment attachment) {
        super();
        this.adapter = adapter;
        this.attachment = attachment;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        ToastHelper.showSaveImgDialog(this.adapter.mContext, new ImagePagerSaveCallback(this, this.attachment));
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for it.
        return true;
    }
    
    final ImagePagerAdapter adapter;
    private final Attachment attachment;
}
