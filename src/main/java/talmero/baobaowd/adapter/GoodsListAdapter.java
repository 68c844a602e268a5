/*
 * Shows category goods two per row. Each cell has a square image, a title cut to 20 characters, a
 * sale price, a struck-through original price, a coin amount and a favourite count. getCount folds
 * the list into rows, and getView maps row p to indexes 2p and 2p+1, hiding the right cell when
 * the count is odd. Click listeners built on every bind carry the row position. onItemClick sends
 * a tapped item to an in-app web page, a guest login dialog or the item detail through TaeSdkUtil.
 * favClick checks network and guest status before sending a favourite request through
 * ShopHttpHelper.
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
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.User;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter{
	List<CateItem> mDataList;
	Context mContext;
	private int mWidth = 0;
	private View mCurrentActivityView;
	Typeface priceTypeFace; 
	
	public GoodsListAdapter(Context context, List<CateItem> list){
		mContext = context;
		mDataList = list;
		// Square side of each product image: half of the screen width less
		// ConversionHelper.dipToPx(5). If that call returns 15 on a 1080-pixel screen, each image
		// is (1080 - 15) / 2 = 532 pixels, since integer division drops the half.
		mWidth = (mContext.getResources().getDisplayMetrics().widthPixels - ConversionHelper.dipToPx(5, mContext))/2;
		// Loaded once from the asset price.OTF, then applied to the price and coin text of every
		// cell in getView.
		priceTypeFace = Typeface.createFromAsset(mContext.getAssets(), "price.OTF");  
	}

	// Each row shows two items side by side.
	@Override
	public int getCount() {
		int count = 0;
		if (mDataList != null){
			int size = mDataList.size();
			int avg = size/2;
			// Rounds up: 7 items give 3 + 1 = 4 rows, the last holding only item 6. A null list
			// gives 0.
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
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.goods_list_item_lay, null);
			GoodsListHolder holder = new GoodsListHolder(this);
			
			// The field names do not match the views. title holds the current-price view and price
			// holds the title view, and the binding below follows these ids, so edit by id.
			holder.title = (TextView) convertView.findViewById(R.id.goods_currentPrice);
			holder.subtitle = (TextView) convertView.findViewById(R.id.goods_Price);
			// Adds strike-through to the original-price paint while keeping its other flags. This
			// is done once at inflation, and recycled views keep it.
			holder.subtitle.getPaint().setFlags(holder.subtitle.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			holder.price = (TextView) convertView.findViewById(R.id.goods_title);
			holder.oldPrice = (TextView) convertView.findViewById(R.id.goods_backfees);
			holder.image = (ImageView) convertView.findViewById(R.id.goods_image);
			holder.thirdImage = (ImageView) convertView.findViewById(R.id.fav_iv1);
			holder.thirdPrice = (TextView) convertView.findViewById(R.id.favcount_tv1);
			holder.thirdLayout = (LinearLayout) convertView.findViewById(R.id.fav_layout1);
			
			// The image is made mWidth square by editing its LayoutParams; both edits are applied
			// with setLayoutParams after both cells are read.
			RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
			params1.width = mWidth;
			params1.height = mWidth;

			holder.layout = (RelativeLayout) convertView.findViewById(R.id.goods_item1);
			holder.secondTitle = (TextView) convertView.findViewById(R.id.goods_currentPrice2);
			holder.secondSubtitle = (TextView) convertView.findViewById(R.id.goods_Price2);
			holder.secondSubtitle.getPaint().setFlags(holder.secondSubtitle.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			holder.secondPrice = (TextView) convertView.findViewById(R.id.goods_title2);
			holder.secondOldPrice = (TextView) convertView.findViewById(R.id.goods_backfees2);
			holder.secondImage = (ImageView) convertView.findViewById(R.id.goods_image2);
			holder.fourthImage = (ImageView) convertView.findViewById(R.id.fav_iv2);
			holder.fourthPrice = (TextView) convertView.findViewById(R.id.favcount_tv2);
			holder.fourthLayout = (LinearLayout) convertView.findViewById(R.id.fav_layout2);
			

			RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.secondImage.getLayoutParams();
			params2.width = mWidth;
			params2.height = mWidth;
			
			holder.secondLayout = (RelativeLayout) convertView.findViewById(R.id.goods_item2);
			
			holder.image.setLayoutParams(params1);
			holder.secondImage.setLayoutParams(params2);
			convertView.setTag(holder);
		}
		
		GoodsListHolder holder = (GoodsListHolder) convertView.getTag();
		// A full row has both 2p and 2p+1. Otherwise the right cell goes INVISIBLE, so the left
		// cell keeps half width, and its click handler is cleared so it does not keep the previous
		// row's.
		if ((position+1)*2 <= mDataList.size()){
			holder.layout.setVisibility(View.VISIBLE);
			holder.secondLayout.setVisibility(View.VISIBLE);
			// Full rows and half rows attach different listener classes, each built with this
			// row's position on every bind.
			holder.layout.setOnClickListener(new GoodsEvenItemClickListener(this, position));
			holder.secondLayout.setOnClickListener(new GoodsOddItemClickListener(this, position));
		}else{
			holder.layout.setVisibility(View.VISIBLE);
			holder.secondLayout.setVisibility(View.INVISIBLE);
			holder.layout.setOnClickListener(new GoodsItemClickListener(this, position));
			holder.secondLayout.setOnClickListener(null);
		}
		
		// Favourite listeners go on both cells on every bind, including a half row whose right
		// cell is hidden.
		holder.thirdLayout.setOnClickListener(new GoodsEvenFavClickListener(this, position));
		holder.fourthLayout.setOnClickListener(new GoodsOddFavClickListener(this, position));
			
		if(position*2 < mDataList.size() && mDataList.get(position*2) != null) {
			
			// A null or empty pics list loads "".
			ImageLoader.getInstance().displayImage(mDataList.get(position*2).firstPic(), holder.image,BaoBaoWDApplication.mOptions);
			holder.title.setText(""+mDataList.get(position*2).umpPrice);
			String name = mDataList.get(position*2).title;
			// A title longer than 20 characters is cut to its first 20, so a 25-character title
			// shows characters 0 to 19. A null or empty title clears the text, so a recycled view
			// does not show an old title.
			if (!TextUtils.isEmpty(name)){
				if (name.length() > 20)
					name = name.substring(0, 20);
				holder.price.setText(name);
			}else
				holder.price.setText("");
			
			holder.title.setTypeface(priceTypeFace);
			holder.oldPrice.setTypeface(priceTypeFace);
			holder.subtitle.setText(""+mDataList.get(position*2).price);
			
			// coins is divided by 100 before formatting with goods_coins_format: 250 coins give
			// 2.5, and null gives 0.0.
			String coins = String.format(mContext.getResources().getString(R.string.goods_coins_format), mDataList.get(position*2).coins==null?0.0F:mDataList.get(position*2).coins.intValue()/100.0F);
			holder.oldPrice.setText(coins);
			
			// The favourite icon follows the item's fav flag, and the count beside it shows
			// favorites.
			if (mDataList.get(position*2).fav){
				holder.thirdImage.setImageResource(R.drawable.icon_favorites_yes);
			}else
				holder.thirdImage.setImageResource(R.drawable.icon_favorites_no);
				
			holder.thirdPrice.setText(String.valueOf(mDataList.get(position*2).favorites));
			
			// The coin line shows only for a non-null, nonzero coin count; the formatted text is
			// set even when the line is hidden.
			if (mDataList.get(position*2).coins != null && mDataList.get(position*2).coins.intValue() != 0)
				holder.oldPrice.setVisibility(View.VISIBLE);
			else
				holder.oldPrice.setVisibility(View.GONE);
		}
		
		// Binds the right item by the same rules as the left: title cut at 20 characters, coins
		// divided by 100, coin line hidden at null or zero.
		if(position*2+1 < mDataList.size() && mDataList.get(position*2 + 1) != null) {
			ImageLoader.getInstance().displayImage(mDataList.get(position*2+1).firstPic(), holder.secondImage,BaoBaoWDApplication.mOptions);
            String secondPrice = mDataList.get(position*2+1).title;
			if (!TextUtils.isEmpty(secondPrice)){
				if (secondPrice.length() > 20)
					secondPrice = secondPrice.substring(0, 20);
				holder.secondPrice.setText(secondPrice);
			}else
				holder.secondPrice.setText("");
			
			holder.secondTitle.setText(""+mDataList.get(position*2+1).umpPrice);
			holder.secondTitle.setTypeface(priceTypeFace);
			holder.secondOldPrice.setTypeface(priceTypeFace);
			holder.secondSubtitle.setText(""+mDataList.get(position*2+1).price);
			
			if (mDataList.get(position*2+1).fav){
				holder.fourthImage.setImageResource(R.drawable.icon_favorites_yes);
			}else
				holder.fourthImage.setImageResource(R.drawable.icon_favorites_no);
				
			holder.fourthPrice.setText(String.valueOf(mDataList.get(position*2+1).favorites));
			
			if (mDataList.get(position*2+1).coins != null && mDataList.get(position*2+1).coins.intValue() != 0)
				holder.secondOldPrice.setVisibility(View.VISIBLE);
			else
				holder.secondOldPrice.setVisibility(View.GONE);
			
			String coins = String.format(mContext.getResources().getString(R.string.goods_coins_format), mDataList.get(position*2+1).coins!=null?mDataList.get(position*2+1).coins.intValue()/100.0F:0.0F);
			holder.secondOldPrice.setText(coins);
		}
		
		return convertView;
	}
	
	public void setCurrentActivityRootView(View view){
		mCurrentActivityView = view;
	}
	
	public void setDataSource(List<CateItem> list){
		// Replaces the list reference, then redraws every visible row.
		mDataList = list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * position indexes mDataList directly. clickType 4 opens HtmlActivity with url and title
	 * extras, each "" when null. Otherwise a guest gets the login dialog only when
	 * setCurrentActivityRootView has stored a non-null view. A guest without that view, and any
	 * logged-in user, goes to TaeSdkUtil.goCateItemDetail.
	 */
	public void onItemClick(int position) {
		CateItem mCateItem = mDataList.get(position);
		if (mCateItem != null){
			if (mCateItem!=null && mCateItem.clickType != null && mCateItem.clickType.intValue() == 4) {
				Intent intent=new Intent(mContext,HtmlActivity.class);
				intent.putExtra("url", mCateItem.clickUrl == null ? "" : mCateItem.clickUrl);
				intent.putExtra("title", mCateItem.pageTitle == null ? "" : mCateItem.pageTitle);
				mContext.startActivity(intent);
			}else if (UserHelper.getUser().getIsGuest() == 1&&mCurrentActivityView!=null){
				ToastHelper.showGoLoginDialog(mContext, new GoodsDetailDialogCallback(this, mCateItem));
			}else
				TaeSdkUtil.goCateItemDetail((Activity)mContext, mCateItem);
		}
	}
	
	public void favClick(CateItem mCateItem){
		User mUser = UserHelper.getUser();
		// Checks run in order. With no network (status 0 or below) a toast shows first, even for a
		// guest. Then a guest gets the fav_need_login dialog. Only a logged-in user sends the
		// favourite request, with uid, token, true and a GoodsFavCallback for this item.
		if(NetworkStatus.getNetWorkStatus(mContext) <= 0) {
			Toast.makeText(mContext, mContext.getString(R.string.network_unavailable_toast),
					Toast.LENGTH_SHORT).show();
		}else if (mUser.getIsGuest() == 1){
			ToastHelper.showGoLoginDialog(mContext, mContext.getString(R.string.fav_need_login), new GoodsEmptyDialogCallback(this));
		}else
			ShopHttpHelper.favCateItem(mContext, mUser.getUid(),mUser.getToken(), mCateItem, true, new GoodsFavCallback(this, mCateItem));
	}
}
