/*
 * Carries an attachment into the save dialog raised by ImagePagerSecondarySaveLongClickListener.
 * Its adopt saves the image through that listener's adapter.saveImg.
 */
package talmero.baobaowd.adapter;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.interfaces.AdoptCallBack;

final class ImagePagerSecondarySaveCallback implements AdoptCallBack
{
    ImagePagerSecondarySaveCallback(ImagePagerSecondarySaveLongClickListener owner, Attachment attachment) {
        super();
        this.owner = owner;
        this.attachment = attachment;
    }
    
    @Override
    public final void adopt() {
        this.owner.adapter.saveImg(this.attachment);
    }
    
    private final Attachment attachment;

    final ImagePagerSecondarySaveLongClickListener owner;
}
