/*
 * Turns a list of CateItem entries into newmiaosha_item_cell rows, each with a square picture
 * sized from the screen width, a title, a remaining count and prices drawn in a font loaded from
 * the app's assets. getView inflates a row only when none is recycled, builds a
 * NewMiaoshaViewHolder from it and keeps that holder as the view's tag. Each bind sets the badge
 * from itemType, shows the button layout when amount is 0 and attaches a click listener made for
 * the item.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class NewMiaoshaAdapter extends BaseAdapter
{
    Context mContext;

    private List<CateItem> mList;

    /**
     * The font is loaded once in the constructor and shared by every row, rather than read from
     * assets on each getView.
     */
    Typeface priceTypeFace;

    SecKill mSecKill;

    public NewMiaoshaAdapter(Context ctx, List<CateItem> list, SecKill killFlag)
    {
        mContext = ctx;
        mList = list;
        mSecKill = killFlag;
        priceTypeFace = Typeface.createFromAsset(mContext.getAssets(),
                "price.OTF");
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The holder is built from the inflated view and stored as its tag, so a recycled view
        // gives back the same holder.
        NewMiaoshaViewHolder holder = null;
        final CateItem cateItem = mList.get(position);
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.newmiaosha_item_cell, null);

            holder = new NewMiaoshaViewHolder(this, convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (NewMiaoshaViewHolder) convertView.getTag();
        }

        // A null entry skips all binding, so a recycled row keeps whatever it showed before.
        if (cateItem != null)
        {
            LayoutInflater.from(mContext).inflate(
                    R.layout.miaosha_item_cell, null);

            // itemType is checked for null before unboxing, since intValue on null would throw.
            // Only the value 2 shows the badge.
            if (cateItem.itemType != null && cateItem.itemType.intValue() == 2)
            {
                holder.badgeImage.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.badgeImage.setVisibility(View.GONE);
            }
            // An amount of exactly 0 shows the button layout, and any other amount hides it.
            if (cateItem.amount == 0)
            {
                holder.buttonLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.buttonLayout.setVisibility(View.GONE);
            }
            holder.rootLayout.setOnClickListener(new NewMiaoshaGoodsClickListener(this,cateItem));

            ImageLoader.getInstance().displayImage(
                    cateItem.firstPic(),
                    holder.picture, BaoBaoWDApplication.mOptions);
            

            // Width and height get the same value, so the picture is a square as wide as the
            // screen minus 20dp. For example, a 1080px screen at density 3 gives 1080 − 60 =
            // 1020px.
            holder.picture.getLayoutParams().width = ToastHelper
                    .getScreenWidth(mContext) - ConversionHelper.dipToPx(20,mContext);
            holder.picture.getLayoutParams().height = ToastHelper
                    .getScreenWidth(mContext) - ConversionHelper.dipToPx(20,mContext);

            // The time layout is given the same square size as the picture.
            holder.timeLayout.getLayoutParams().width = ToastHelper
                    .getScreenWidth(mContext) - ConversionHelper.dipToPx(20,mContext);
            holder.timeLayout.getLayoutParams().height = ToastHelper
                    .getScreenWidth(mContext) - ConversionHelper.dipToPx(20,mContext);
            
            // The values go where this code puts them, not where the widget names suggest: title
            // goes to originalPriceText, the remaining-count text to priceText, coins to
            // remainText, umpPrice to statusText and price to titleText.
            String originalPrice = cateItem.title;
            holder.originalPriceText.setText(originalPrice);
            // amount fills the placeholder in the R.string.remain format.
            String remain = String.format(mContext.getString(R.string.remain),
                    cateItem.amount);
            holder.priceText.setText(remain);

            holder.remainText.setTypeface(priceTypeFace);
            // coins is divided by 100 as a float, so 1250 shows as "12.5" and 100 as "1.0". A null
            // coins would throw when it is unboxed.
            holder.remainText.setText(String.valueOf(cateItem.coins.intValue() / 100.0F));
            
            String sellingPrice = String.valueOf(cateItem.umpPrice);
            holder.statusText.setText(sellingPrice);
            
            holder.statusText.setTypeface(priceTypeFace);
            holder.titleText.setText(String.valueOf(cateItem.price));
            // Strike-through marks the plain price. The paint's existing flags are kept and
            // strike-through is added to them.
            holder.titleText.getPaint().setFlags(
                    holder.titleText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        return convertView;
    }
}
