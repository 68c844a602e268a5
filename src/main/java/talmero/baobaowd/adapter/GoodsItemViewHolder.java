/*
 * Looks up and keeps the views of one goods row by id, so binding code can fill them without
 * searching the row again. It also marks the original-price text with a strike-through once, when
 * the holder is built.
 */
package talmero.baobaowd.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talmero.shop.R;

final class GoodsItemViewHolder 
{
    final MAdapter adapter;
    public RelativeLayout itemLayout;
    public ImageView icon;
    public TextView titleText;
    public TextView priceText;
    public TextView originalPriceText;
    public TextView salesText;
    public TextView rebateText;
    public ImageView image;

    public GoodsItemViewHolder(MAdapter adapter, View v) 
    {
        this.adapter = adapter;
        itemLayout = (RelativeLayout) v.findViewById(R.id.shop_goods_item_layout);
        icon = (ImageView) v.findViewById(R.id.umpicon);
        titleText = (TextView) v.findViewById(R.id.waterfall_price_text);
        priceText = (TextView) v.findViewById(R.id.goods_detail_tv);
        originalPriceText = (TextView) v.findViewById(R.id.waterfall_original_price_text);
        // OR-ing the strike-through bit into the current paint flags keeps every flag already set
        // on that paint. Since this runs only in the constructor, a recycled row stays struck
        // through.
        originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        salesText = (TextView) v.findViewById(R.id.waterfall_title_text);
        rebateText = (TextView) v.findViewById(R.id.waterfall_coins_text);
        image = (ImageView) v.findViewById(R.id.waterfall_image);
    }
}
