/*
 * Binds CateItem goods to rows of a two-column waterfall list. Each row shows a square image, a
 * title cut to 20 characters, a discount price, a struck-through original price, a rebate shown
 * only when nonzero and a favorite toggle. Position 0 also shows today's date and weekday. Rows
 * are recycled through a WaterFallViewHolder kept in the view tag, so getView sets every variable
 * part on each call. Row taps reach onItemClick, which opens a web page for click type 4 and
 * otherwise the item detail.
 */
package talmero.baobaowd.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.User;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.Date;
import java.util.List;

public class WaterFallListAdapter extends BaseAdapter
{
    /**
     * Side length of each square image in pixels: the screen width minus dipToPx(5) for the gap,
     * halved with integer division.
     */
    private int mWidth = 0;
    
    private List<CateItem> mDataList; 
    
	Context mContext;
	
	private View mCurrentActivityView;
	
	/**
	 * Loaded once per adapter from assets and shared by the price, rebate and currency-icon texts.
	 */
	private Typeface priceTypeFace; // 字体
	
    public WaterFallListAdapter(Context context, List<CateItem> dataList)
    {
        mContext = context;
        mDataList = dataList;
        // For example, a 1080-pixel-wide screen with dipToPx returning 15 gives (1080 - 15) / 2 =
        // 532.
        mWidth = (mContext.getResources().getDisplayMetrics().widthPixels - ConversionHelper.dipToPx(5, mContext)) / 2;
        priceTypeFace = Typeface.createFromAsset(mContext.getAssets(), "price.OTF");
    }
    
    @Override
    public int getCount()
    {
        return mDataList.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        // No item object is handed out; item data is reached by position through mDataList.
        return null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        WaterFallViewHolder holder;
        CateItem item = mDataList.get(position);
        // A new row is inflated only when no recycled view is offered. Its holder is stored as the
        // tag, so later binds skip the findViewById lookups.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.waterfall_item, null);
            
            holder = new WaterFallViewHolder(this, (byte) 0);
            
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.waterfall_item_layout);
            holder.umpPriceText = (TextView) convertView.findViewById(R.id.waterfall_price_text);
            TextView uIconText = (TextView) convertView.findViewById(R.id.waterfall_umpPriceIconText);
            // The currency-icon text is not kept in the holder, so its typeface is set once here,
            // when the row is inflated.
            uIconText.setTypeface(priceTypeFace);
            holder.originalPriceText = (TextView) convertView.findViewById(R.id.waterfall_original_price_text);
            holder.originalPriceText.getPaint().setFlags(
                    holder.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.titleText = (TextView) convertView.findViewById(R.id.waterfall_title_text);
            holder.coinsText = (TextView) convertView.findViewById(R.id.waterfall_coins_text);
            holder.image = (ImageView) convertView.findViewById(R.id.waterfall_image);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.container);
            holder.dateLayout = (RelativeLayout) convertView.findViewById(R.id.waterfall_first_layout);
            holder.dateText = (TextView) convertView.findViewById(R.id.waterfall_first_date);
            holder.weekText = (TextView) convertView.findViewById(R.id.waterfall_first_week);
            holder.favIcon = (ImageView) convertView.findViewById(R.id.favorite_icon);
            holder.favCountText = (TextView) convertView.findViewById(R.id.waterfall_favcount_text);
            holder.favLayout = (LinearLayout) convertView.findViewById(R.id.favorite_layout);
            
            // The image is sized to an mWidth square once per inflated row; recycled rows keep
            // those layout params.
            RelativeLayout.LayoutParams ly = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
            ly.width = mWidth;
            ly.height = mWidth;
            holder.image.setLayoutParams(ly);
            
            convertView.setTag(holder);
        }
        else
        {
            // A reused row still shows what its previous position left in it. Each part below is
            // therefore written for both of its states.
            holder =(WaterFallViewHolder) convertView.getTag();
        }
        
        if (item.fav)
        {
            holder.favIcon.setImageResource(R.drawable.icon_favorites_yes);
        }
        else
        {
            holder.favIcon.setImageResource(R.drawable.icon_favorites_no);
        }
        holder.favCountText.setText(String.valueOf(item.favorites));
        
        // A new listener on each bind ties the favorite tap to this position's item, not to the
        // item the recycled row first held.
        holder.favLayout.setOnClickListener(new FavCateItemClickListener(this, item));
        
        // Only position 0 shows the date header, with today's day/month and weekday; every other
        // row hides it.
        if (position == 0)
        {
            holder.dateLayout.setVisibility(View.VISIBLE);
            Date date = new Date();
            holder.dateText.setText(DateHelper.getTextByDate(date, "dd/MM"));
            holder.weekText.setText(DateHelper.getWeek(date));
        }
        else
        {
            holder.dateLayout.setVisibility(View.GONE);
        }
        
        LinearLayout.LayoutParams cly = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // Only position 1 has no top gap. Every other row, position 0 included, gets dipToPx(5)
        // above its container.
        if (position == 1)
        {
            cly.topMargin = 0;
        }
        else
        {
            cly.topMargin = ConversionHelper.dipToPx(5, mContext);
        }
        
        // Each cell gets a dipToPx(2) margin on one side and 0 on the other. Positions 0 and 1 are
        // set directly. From position 2 on, an even position gets left 2 and an odd one gets right
        // 2: position 2 gives (3 % 2 != 0) left 2, and position 3 gives right 2.
        LinearLayout.LayoutParams tly = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
        if (position == 0)
        {
            tly.leftMargin = ConversionHelper.dipToPx(0, mContext);
            tly.rightMargin = ConversionHelper.dipToPx(2, mContext);
        }
        else if (position == 1)
        {
            tly.leftMargin = ConversionHelper.dipToPx(2, mContext);
            tly.rightMargin = ConversionHelper.dipToPx(0, mContext);
        }
        else
        {
            if ((position + 1) % 2 != 0)
            {
                tly.leftMargin = ConversionHelper.dipToPx(2, mContext);
                tly.rightMargin = ConversionHelper.dipToPx(0, mContext);
            }
            else
            {
                tly.leftMargin = ConversionHelper.dipToPx(0, mContext);
                tly.rightMargin = ConversionHelper.dipToPx(2, mContext);
            }
        }
        
        // Like the favorite listener, the click listener is rebuilt with the current position, so
        // a recycled row opens the right item.
        holder.itemLayout.setOnClickListener(new WaterFallItemClickListener(this, position));
        // Only the first picture is shown; a null or empty list gives an empty URI.
        String pic = 
                mDataList.get(position).firstPic() ;
        ImageLoader.getInstance().displayImage(pic,
                holder.image, BaoBaoWDApplication.mOptions);
        
        String title = mDataList.get(position).title;
        if (!TextUtils.isEmpty(title))
        {
            // Titles longer than 20 characters are cut to their first 20. A null or empty title
            // clears the text, so a recycled row drops its old title.
            if(title.length() > 20){
            	title = title.substring(0,20);
            }
            holder.titleText.setText(title);
        }
        else
        {
            holder.titleText.setText("");
        }
        
        holder.umpPriceText.setText(mDataList.get(position).umpPrice + "");
        holder.umpPriceText.setTypeface(priceTypeFace);
        holder.originalPriceText.setText(mDataList.get(position).price + "");
        holder.coinsText.setTypeface(priceTypeFace);
        
        Integer intCoins = mDataList.get(position).coins;
        // coins is divided by 100 before formatting, so 250 becomes 2.5 in the resource string,
        // and null counts as 0.
        float coins = intCoins == null ? 0 : intCoins / 100f;
        String coinstxt = String.format(mContext.getResources().getString(R.string.mall_cate_shop_commission_list_coins), coins);
        holder.coinsText.setText(coinstxt);
        
        // The null test runs first, so the Integer is unboxed for the zero test only when present.
        // A null or 0 value hides the rebate.
        if (mDataList.get(position).coins == null || mDataList.get(position).coins == 0)
        {
            holder.coinsText.setVisibility(View.GONE);
        }
        else
        {
            holder.coinsText.setVisibility(View.VISIBLE);
        }
        
        return convertView;
    }

    /**
     * Handles a row tap for the given position. mContext must be an Activity in the detail branch,
     * where it is cast.
     */
    public void onItemClick(int position)
	{
		CateItem item = mDataList.get(position);
		if (item != null)
		{
            // Click type 4 opens the item's clickUrl in HtmlActivity. The "url" and "title" extras
            // are passed with null values replaced by empty strings.
            if (item.clickType != null && item.clickType.intValue() == 4)
            {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                String url = item.clickUrl == null ? "" : item.clickUrl; 
                intent.putExtra("url", url);
                String title = item.pageTitle == null ? "" : item.pageTitle; 
                intent.putExtra("title", title);
                mContext.startActivity(intent);
            }
            else
            {
                // 检测用户是否为游客
                User user = UserHelper.getUser();
                // A guest sees a login dialog carrying a CateItemDetailDialogCallback for this
                // item. This happens only once setCurrentActivityRootView has stored a view;
                // without one, guests go straight to the detail page.
                if (user.getIsGuest() == 1 && mCurrentActivityView != null)
                {
                    ToastHelper.showGoLoginDialog(mContext, new CateItemDetailDialogCallback(this, item));
                }
                else
                {
                    TaeSdkUtil.goCateItemDetail((Activity) mContext, item);
                }
            }
		}
	}

    /**
     * Replaces the backing list and calls notifyDataSetChanged, so the list view asks for its rows
     * again.
     */
    public void setDataSource(List<CateItem> dataList)
    {
        mDataList = dataList;
        notifyDataSetChanged();
    }
    
    /**
     * The stored view is only checked for null, as the gate for the guest login dialog in
     * onItemClick.
     */
    public void setCurrentActivityRootView(View rootview)
    {
        mCurrentActivityView = rootview;
    }
}
