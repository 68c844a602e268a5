/*
 * Shows one shopping-cart row per Gift, with its description, price labelled in ycoin, image and a
 * selected or unselected marker. Rows only reflect each Gift's isSelected flag. Toggling a
 * selection means changing the Gift and then refreshing the list. Child views are found once per
 * inflated row and kept in a ShoppingCarHolderView on its tag.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talmero.baobaowd.data.Gift;
import talmero.baobaowd.util.BitmapLoader;
import talmero.shop.R;

import java.util.List;

public class ShoppingCarAdapter extends BaseAdapter {
	private List<Gift> mDataList;
    private Context mContext;
	private boolean downloading;
	public ShoppingCarAdapter(List<Gift> dataList, Context context) {
		mDataList=dataList;
		mContext=context;
		 
	} 
	@Override
	public int getCount() {
		return mDataList.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		Gift data = mDataList.get(position);
		ShoppingCarHolderView holderView;
		if (convertView == null) {
			// Inflating is the costly step, so it runs only when the list view supplies no
			// recycled row.
			convertView = LayoutInflater.from(mContext).inflate( R.layout.view_wd_shoppingcarview,null);
			holderView = new ShoppingCarHolderView(this);
			holderView.setNameTv((TextView)convertView.findViewById(R.id.nameTv));
			holderView.setDesTv((TextView)convertView.findViewById(R.id.tvDes));
			holderView.setShippriceTv((TextView)convertView.findViewById(R.id.shipprice_tv));
			holderView.setPriceTv((TextView)convertView.findViewById(R.id.price_tv));
			holderView.setGoodsIv((ImageView)convertView.findViewById(R.id.iv_goods));
			holderView.setLeftIv((ImageView)convertView.findViewById(R.id.leftIv));
			holderView.setLeftLayout((RelativeLayout)convertView.findViewById(R.id.leftLayout));
			convertView.setTag(holderView);
		} else {
			holderView = (ShoppingCarHolderView) convertView.getTag();
		}
		// A gift holds no name or shipping price, so those two views keep the layout's text.
		holderView.getDesTv().setText(data.getGiftDesc());
		// The shown price is the gift's getFanliTaoPrice value followed by the ycoin label string.
		holderView.getPriceTv().setText(data.getFanliTaoPrice() + mContext.getString(R.string.text_ycoin));
		// BitmapLoader gets the same ImageView on every bind, including recycled rows, so each
		// row's image request targets the current gift's URL.
		BitmapLoader.setImageBitmap(holderView.getGoodsIv(), data.getImgUrl());
		// Both branches set an image, so a recycled row never keeps the previous gift's selection
		// marker.
		if (data.isSelected()) {
			holderView.getLeftIv().setImageResource(R.drawable.shopping_right_selected_bg);
		}else {
			holderView.getLeftIv().setImageResource(R.drawable.shopping_right_unselected_bg);
		}
		return convertView;
	}
}
