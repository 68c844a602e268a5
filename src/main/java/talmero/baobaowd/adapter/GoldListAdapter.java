/*
 * Shows gifts two per row, each cell a square image with a description, a coin price and a
 * selection overlay. getCount folds the list into rows, and getView maps row p to gift indexes 2p
 * and 2p+1, leaving the right cell blank when the count is odd. On every bind, taps go to listener
 * objects built with the adapter and the row position. onImageClick flips a gift's selected flag
 * and its overlay, then calls the RefreshCallback given to setRefreshCallback; onItemClick opens
 * the gift's taobaoUrl. setDataSource swaps the list and redraws.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

import java.util.List;

public class GoldListAdapter extends BaseAdapter {
	private List<Gift> mDataList;
	private Context mContext;
	private GoldListAdapter$RefreshCallback mCallback;
	private int mWidth = 0;
	private View mCurrentActivityView;
	private DisplayImageOptions mOptions;
	
	public GoldListAdapter(Context context, List<Gift> list){
		mContext = context;
		mDataList = list;
		
		// Side length in pixels of each square image and overlay: half of the screen width after
		// ConversionHelper.dipToPx(30) is taken off. If that call returns 90 on a 1080-pixel
		// screen, mWidth is (1080 - 90) / 2 = 495.
		mWidth = (mContext.getResources().getDisplayMetrics().widthPixels - ConversionHelper.dipToPx(30, mContext))/2;
		
		// One placeholder drawable covers loading, an empty URL and failure. Images are cached in
		// memory and on disk, rotated per EXIF, and decoded as RGB_565, which uses two bytes per
		// pixel.
		mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.first_goods_default)
		.showImageForEmptyUri(R.drawable.first_goods_default).showImageOnFail(R.drawable.first_goods_default)
		.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	
	public void setRefreshCallback(GoldListAdapter$RefreshCallback callback){
		mCallback = callback;
	}
	
	// Each row shows two gifts side by side.
	@Override
	public int getCount() {
		int count = 0;
		if (mDataList != null){
			int size = mDataList.size();
			int avg = size/2;
			// Rounds up so an odd trailing gift gets its own row: 5 gifts give 5/2 = 2, plus 1, so
			// 3 rows. A null list gives 0.
			if (size%2 != 0){
				count = avg;
				count++;
			}else
				count = avg;
		}
		return count;
	}
	
	@Override
	public Object getItem(int position) {
		// Returns null for every position, since a row holds two gifts rather than one.
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Only a fresh view is inflated and given a holder; a recycled view reuses the holder in
		// its tag, so the sizing below runs once per view.
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.gold_list_item_lay, null);
			GoldListHolder holder = new GoldListHolder(this);
			holder.leftDivider = convertView.findViewById(R.id.gold_goods_txt_lay);
			holder.rightDivider = convertView.findViewById(R.id.gold_goods_txt_lay2);
			holder.leftTitle = (TextView) convertView.findViewById(R.id.goods_title);
			holder.leftPrice = (TextView) convertView.findViewById(R.id.goods_backfees);
			holder.leftImage = (ImageView) convertView.findViewById(R.id.goods_image);
			holder.rightLayout = (RelativeLayout) convertView.findViewById(R.id.goods_img_selected);
			
			// The left image and its selection overlay (rightLayout) are made mWidth square by
			// editing their existing LayoutParams in place.
			RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.leftImage.getLayoutParams();
			params1.width = mWidth;
			params1.height = mWidth;
			
			RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) holder.rightLayout.getLayoutParams();
			params4.width = mWidth;
			params4.height = mWidth;
			
			holder.leftLayout = (RelativeLayout) convertView.findViewById(R.id.goods_item1);
			holder.centerTitle = (TextView) convertView.findViewById(R.id.goods_title2);
			holder.bottomText = (TextView) convertView.findViewById(R.id.goods_backfees2);
			holder.centerImage = (ImageView) convertView.findViewById(R.id.goods_image2);
			holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.goods_img_selected2);
			

			// Same sizing for the right cell: centerImage and its overlay bottomLayout.
			RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.centerImage.getLayoutParams();
			params2.width = mWidth;
			params2.height = mWidth;
			
			RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) holder.bottomLayout.getLayoutParams();
			params3.width = mWidth;
			params3.height = mWidth;
			
			holder.centerLayout = (RelativeLayout) convertView.findViewById(R.id.goods_item2);
			
			// setLayoutParams on the two images requests a new layout with the edited sizes.
			holder.leftImage.setLayoutParams(params1);
			holder.centerImage.setLayoutParams(params2);
			convertView.setTag(holder);
		}
		
		GoldListHolder holder = (GoldListHolder) convertView.getTag();
		
		// A row is full when both indexes 2p and 2p+1 exist. With 5 gifts, rows 0 and 1 pass (2 <=
		// 5, 4 <= 5) and row 2 fails (6 > 5), so row 2 shows only gift 4.
		if ((position+1)*2 <= mDataList.size()){
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.centerLayout.setVisibility(View.VISIBLE);
			// New listeners carrying this row's position are attached on each bind, so a recycled
			// view never keeps an earlier row's position.
			holder.leftDivider.setOnClickListener(new GoldItemClickListener(this, position));
			holder.rightDivider.setOnClickListener(new GoldOddItemClickListener(this, position));
			holder.leftImage.setOnClickListener(new GoldImageClickListener(this, position, holder.rightLayout));
			holder.centerImage.setOnClickListener(new GoldOddImageClickListener(this, position, holder.bottomLayout));
			
			// Each overlay follows its gift's isSelected flag. It is set on every bind because a
			// recycled view may still show the previous row's state.
			if (mDataList.get(position*2).isSelected()){
				holder.rightLayout.setVisibility(View.VISIBLE);
			}else
				holder.rightLayout.setVisibility(View.GONE);
			
			if (mDataList.get(position*2+1).isSelected()){
				holder.bottomLayout.setVisibility(View.VISIBLE);
			}else
				holder.bottomLayout.setVisibility(View.GONE);
		}else{
			holder.leftLayout.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the empty right cell's space, so the lone left cell
			// stays at half width.
			holder.centerLayout.setVisibility(View.INVISIBLE);
			holder.leftDivider.setOnClickListener(new GoldEvenItemClickListener(this, position));
			holder.leftImage.setOnClickListener(new GoldEvenImageClickListener(this, position, holder.rightLayout));
			
			if (mDataList.get(position*2).isSelected()){
				holder.rightLayout.setVisibility(View.VISIBLE);
			}else
				holder.rightLayout.setVisibility(View.GONE);
			
			// Clears the overlay and click handler that the right cell may still carry from a full
			// row this view showed before.
			holder.bottomLayout.setVisibility(View.GONE);
			holder.rightDivider.setOnClickListener(null);
		}
		
		// Binds the left gift. A null entry skips this block.
		if(position*2 < mDataList.size() && mDataList.get(position*2) != null) {
			
			ImageLoader.getInstance().displayImage(mDataList.get(position*2).getImgUrl(), holder.leftImage,mOptions);
			holder.leftTitle.setText(mDataList.get(position*2).getGiftDesc());
			// A null price shows as 0, followed by the fixed suffix string.
			String price = (mDataList.get(position*2).getFanliTaoPrice() == null?0:mDataList.get(position*2).getFanliTaoPrice().intValue()) + "\u91d1\u5e01";
			holder.leftPrice.setText(price);
			
			// The price line shows only when the price is non-null and its int value is not 0.
			if (mDataList.get(position*2).getFanliTaoPrice() != null && mDataList.get(position*2).getFanliTaoPrice().intValue() != 0)
				holder.leftPrice.setVisibility(View.VISIBLE);
			else
				holder.leftPrice.setVisibility(View.GONE);
		}
		
		// Binds the right gift by the same rules. Here visibility is set before the text, which
		// gives the same result.
		if(position*2+1 < mDataList.size() && mDataList.get(position*2 + 1) != null) {
			ImageLoader.getInstance().displayImage(mDataList.get(position*2+1).getImgUrl(), holder.centerImage,mOptions);
			holder.centerTitle.setText(mDataList.get(position*2+1).getGiftDesc());
			
			if (mDataList.get(position*2+1).getFanliTaoPrice() != null && mDataList.get(position*2+1).getFanliTaoPrice().intValue() != 0)
				holder.bottomText.setVisibility(View.VISIBLE);
			else
				holder.bottomText.setVisibility(View.GONE);
			holder.bottomText.setText((mDataList.get(position*2+1).getFanliTaoPrice() == null?0:mDataList.get(position*2+1).getFanliTaoPrice().intValue()) + "\u91d1\u5e01");
		}
		
		return convertView;
	}
	
	public void setCurrentActivityRootView(View view){
		mCurrentActivityView = view;
	}
	
	public void setDataSource(List<Gift> list){
		// Replaces the list reference without copying; notifyDataSetChanged makes getCount and
		// getView read the new list.
		mDataList = list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * position indexes mDataList directly, not a row. The overlay is set from the flag's old value
	 * before the flag flips, so a selected gift hides view and becomes unselected. A null gift is
	 * ignored and no callback fires.
	 */
	public void onImageClick(int position, View view) {
		Gift mGift = mDataList.get(position);
		if (mGift != null){
			if (mGift.isSelected()){
				view.setVisibility(View.GONE);
			}else
				view.setVisibility(View.VISIBLE);
			
			mGift.setSelected(!mGift.isSelected());
			
			// refreshGift fires after every toggle once a callback has been set through
			// setRefreshCallback.
			if (mCallback != null)
				mCallback.refreshGift();
		}
	}
	
	public void onItemClick(int position) {
		Gift mGift = mDataList.get(position);
		// TextUtils.isEmpty treats null as empty, so a gift without a URL does nothing. Otherwise
		// the page opens with the gift description as title, or "" when the description is null.
		if(!TextUtils.isEmpty(mGift.taobaoUrl)){
			Utils.goHtmlActivity(mContext, mGift.getGiftDesc()== null?"":mGift.getGiftDesc() , mGift.taobaoUrl==null?"":mGift.taobaoUrl);
		}
	}
}
