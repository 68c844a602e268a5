/*
 * Fills a grid of product cells from CateItem entries: first picture, title, two prices, coin
 * rebate, an icon for one item type, and a line joining monthly sales, location and seller nick. A
 * price typeface is loaded from the asset price.OTF once in the constructor and applied to two
 * text views on each bind. Cells reuse a GoodsItemViewHolder kept in the view tag. Text goes by
 * content rather than by holder field name: salesText gets the title, titleText the umpPrice and
 * priceText the sales, location and seller line.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class MAdapter  extends BaseAdapter{

	private Context mContext;
	private List<CateItem> mCateItemList;
	
	Typeface priceTypeFace;
	public MAdapter(Context context, List<CateItem> list)
	{
		this.mContext = context;
		this.mCateItemList = list;
		// Loaded once here rather than per cell, so every bind reuses the same Typeface object.
		this.priceTypeFace = Typeface.createFromAsset(
				mContext.getAssets(), "price.OTF");
	
	}
	@Override
	public int getCount() {
		return mCateItemList.size() ;
	}

	@Override
	public Object getItem(int position) {
		
		return mCateItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsItemViewHolder holder;
		CateItem item = mCateItemList.get(position);
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_ad, null);
			holder = new GoodsItemViewHolder(this,convertView);
			convertView.setTag(holder);
		}else{
			holder = (GoodsItemViewHolder) convertView.getTag();
		}
		// A null item skips all binding, so a recycled cell keeps the previous item's content.
		if(item != null){
			ImageLoader.getInstance()
			.displayImage(
					item.firstPic(), holder.image,
					BaoBaoWDApplication.mOptions);
			holder.salesText.setText(item.title);
			holder.titleText.setText(item.umpPrice+"");
			holder.titleText.setTypeface(this.priceTypeFace);
			holder.rebateText.setTypeface(this.priceTypeFace);
			holder.originalPriceText.setText(item.price+"");
        	// Only itemType 2 shows the icon; null or any other value hides it.
        	if(item.itemType != null && item.itemType.intValue() == 2)
        	{
        		holder.icon.setVisibility(View.VISIBLE);
        	}
        	else
        	{
        		holder.icon.setVisibility(View.GONE);
        	}
			
			// coins is divided by 100 as a float, e.g. 250 shows "2.5"; null or 0 shows "0", and
			// the rebate view is visible in both cases.
			if(item.coins != null && item.coins != 0){
				holder.rebateText.setVisibility(View.VISIBLE);
				holder.rebateText.setText(item.coins / 100f + "");
			}else{
				holder.rebateText.setVisibility(View.VISIBLE);
				holder.rebateText.setText(String.valueOf(0));
			}
			// Each non-empty part is appended in order, sales and location each followed by five
			// spaces; e.g. sales "30", location "X" and no seller give "30" + unit + "     X
			// ".
			String address = "";
			if(!TextUtils.isEmpty(item.monthlySales))
			{
				address += item.monthlySales + mContext.getString(R.string.goods_detail_sell_unit)+"     ";
			}
			if(!TextUtils.isEmpty(item.location))
			{
				address += item.location+"     ";
			}
			if(!TextUtils.isEmpty(item.sellerNick))
			{
				address += item.sellerNick;
			}
			holder.priceText.setText(address);
		}
		return convertView;
	}

}
