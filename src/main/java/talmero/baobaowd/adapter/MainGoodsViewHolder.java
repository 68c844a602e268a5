/*
 * Holder for a goods row's title, price, original-price, sales and image views, tied to its
 * MainGoodsAdapter. The views are assigned by the code that creates the holder.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MainGoodsViewHolder 
{
    public TextView titleText;
    public TextView priceText;
    public ImageView image;
    public TextView originalPriceText;
    public TextView salesText;

    private MainGoodsViewHolder(MainGoodsAdapter adapter)
    {
    	super();
        this.adapter = adapter;
    }
    
    /**
     * This package-visible constructor is how the holder is made; the private constructor stores
     * the adapter.
     */
    MainGoodsViewHolder(MainGoodsAdapter adapter, byte marker)
    {
        this(adapter);
    }
    
    final MainGoodsAdapter adapter;
}
