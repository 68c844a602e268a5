/*
 * Carries an attachment into the save dialog raised by ImagePagerSaveLongClickListener. When the
 * dialog calls adopt, the image is saved through that listener's adapter.saveImg.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.interfaces.AdoptCallBack;

final class ImagePagerSaveCallback implements AdoptCallBack
{
    private final Attachment attachment;
    ImagePagerSaveCallback(ImagePagerSaveLongClickListener owner, Attachment attachment) {
        super();
        this.owner = owner;
        this.attachment = attachment;
    }
    
    @Override
    public final void adopt() {
        this.owner.adapter.saveImg(this.attachment);
    }

    final ImagePagerSaveLongClickListener owner;
}
