/*
 * Holds a grid cell's thumbnail and check icon plus its adapter; the two views are assigned by the
 * code that builds the holder.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;

final class ImageGridViewHolder 
{
    ImageView thumbnail;
    ImageView checkIcon;
    
    ImageGridViewHolder(ImageGridAdapter adapter) 
    {
        super();
        this.adapter = adapter;
    }
    
    final ImageGridAdapter adapter;
}
