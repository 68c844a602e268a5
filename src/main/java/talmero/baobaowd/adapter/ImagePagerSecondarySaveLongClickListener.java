/*
 * On a long press, shows ToastHelper's save dialog for the given attachment. The dialog gets an
 * ImagePagerSecondarySaveCallback to run the save.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.util.ToastHelper;

final class ImagePagerSecondarySaveLongClickListener implements View.OnLongClickListener {
    ImagePagerSecondarySaveLongClickListener(ImagePagerAdapter adapter, Attachment attachment) {
        super();
        this.adapter = adapter;
        this.attachment = attachment;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        ToastHelper.showSaveImgDialog(this.adapter.mContext, new ImagePagerSecondarySaveCallback(this, this.attachment));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
    
    final ImagePagerAdapter adapter;
    private final Attachment attachment;
}
