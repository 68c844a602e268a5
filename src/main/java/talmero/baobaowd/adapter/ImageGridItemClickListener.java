/*
 * Toggles one grid image in the adapter's picked-path list mPicList, updates its check icon and
 * reports the new count to textcallback. The list is held to seven paths. Refusals go to
 * adapter.mHandler as message 0 when the list is full, or 1 when the single-choice limit is
 * reached.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.entity.ImageItem;
import talmero.shop.R;

final class ImageGridItemClickListener implements View.OnClickListener {
    
    ImageGridItemClickListener(ImageGridAdapter adapter, int position, ImageItem item, ImageGridViewHolder holder) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View view) {
        String item = this.adapter.dataList.get(this.position).imagePath;
        // Selection is recomputed from mPicList on every tap, so the item flag follows the list
        // and not whatever state the cell was last bound with.
        this.item.isSelected = this.adapter.isEixts(item, this.adapter.mPicList);
        if (this.adapter.mPicList.size() < 7) {
            if (!this.item.isSelected) {
                // In single-choice mode only one path may be added beyond oldCount. For example,
                // with oldCount 2 and three paths already picked, a new pick is refused with
                // message 1 and nothing is added.
                if (ImageGridAdapter.mIsSingleChoiceMode && this.adapter.mPicList.size() == ImageGridAdapter.oldCount + 1) {
                    this.adapter.mHandler.sendEmptyMessage(1);
                } else {
                    this.adapter.mPicList.add(item);
                    this.holder.checkIcon.setImageResource(R.drawable.icon_photo_selected_circle);
                    if (this.adapter.textcallback != null) {
                        // textcallback receives the list size minus one, so adding the first path
                        // reports 0.
                        this.adapter.textcallback.onListen(this.adapter.mPicList.size() - 1);
                    }
                }
            } else {
                this.holder.checkIcon.setImageResource(R.drawable.icon_photo_unselected_circle);
                this.adapter.mPicList.remove(item);
                if (this.adapter.textcallback != null) {
                    this.adapter.textcallback.onListen(this.adapter.mPicList.size() - 1);
                }
            }
        } else {
            // With seven or more paths only deselection works. Tapping an unpicked image sends
            // message 0 and leaves the list and icon unchanged.
            if (this.item.isSelected) {
                this.holder.checkIcon.setImageResource(R.drawable.icon_photo_unselected_circle);
                this.item.isSelected = false;
                this.adapter.mPicList.remove(item);
                if (this.adapter.textcallback != null) {
                    this.adapter.textcallback.onListen(this.adapter.mPicList.size() - 1);
                }
            } else {
                this.adapter.mHandler.sendEmptyMessage(0);
            }
        }
    }
    
    final ImageGridAdapter adapter;
    private final ImageItem item;
    private final ImageGridViewHolder holder;
    private final int position;
}
