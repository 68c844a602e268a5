/*
 * Keeps the image and label views of one album row, looked up once by id from the row view,
 * together with the AlbumListAdapter that built the holder.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.shop.R;

final class AlbumViewHolder {
    final AlbumListAdapter adapter;
    public ImageView image;
    public TextView label;

    public AlbumViewHolder(AlbumListAdapter adapter, View v) 
    {
        this.adapter = adapter;
        image = (ImageView) v.findViewById(R.id.waterfall_image);
        label = (TextView) v.findViewById(R.id.waterfall_title_text);
    }
}
