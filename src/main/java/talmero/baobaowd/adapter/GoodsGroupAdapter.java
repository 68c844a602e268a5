/*
 * Lists Item entries one per row with the title, the price and the sale price. Recycled rows are
 * reused through a GoodsGroupAdapter$HolderView kept in the view tag.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.data.Item;
import talmero.shop.R;

import java.util.List;

public class GoodsGroupAdapter extends BaseAdapter {
	private List<Item> mDataList;
	private Context mContext;
	
	public GoodsGroupAdapter(List<Item> list, Context context) {
		mDataList = list;
		mContext = context;
	}

	@Override
	public int getCount() {
		// size is called without a null check, so the list passed in must not be null.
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
		Item mItem = mDataList.get(position);
		
		// Only a fresh view is inflated and given a holder; a recycled one already carries its
		// holder in the tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.goodsgroupadapter, null);
			GoodsGroupAdapter$HolderView holder = new GoodsGroupAdapter$HolderView(this);
			holder.setNameTv((TextView) convertView.findViewById(R.id.name_tv));
			holder.setPriceTv((TextView) convertView.findViewById(R.id.price_tv));
			holder.setOldPriceTv((TextView) convertView.findViewById(R.id.oldprice_tv));
			holder.setGoodsIv((ImageView) convertView.findViewById(R.id.goods_iv));
			
			convertView.setTag(holder);
		}
		
		GoodsGroupAdapter$HolderView holder = (GoodsGroupAdapter$HolderView) convertView.getTag();
		holder.getNameTv().setText(mItem.getTitle());
		// oldPriceTv shows getPrice and priceTv shows getSalePrice. Each value becomes text by
		// appending it to an empty string.
		holder.getOldPriceTv().setText("" + mItem.getPrice());
		holder.getPriceTv().setText("" + mItem.getSalePrice());
		
		return convertView;
	}

}
