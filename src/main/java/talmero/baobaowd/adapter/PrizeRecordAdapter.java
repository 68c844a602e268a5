/*
 * Shows one row per YcoinPay entry with its gift description, goods image, creation time, paid
 * amount and pay-status label. getView inflates the row layout only when the list view offers no
 * recycled row. It stores the found child views in a PrizeRecordHolderView tagged on that row, and
 * later calls read them back from the tag instead of searching again. The list is held by
 * reference, so the count and rows follow whatever the caller's list holds when the list view
 * asks.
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import talmero.baobaowd.data.YcoinPay;

import java.util.List;
import talmero.shop.R;

public class PrizeRecordAdapter extends BaseAdapter {
	/**
	 * The caller's own list, read directly by getCount, getItem and getView; after changing it the
	 * caller has to notify the adapter so the list view asks again.
	 */
	private List<YcoinPay> mDataList;
    private Context mContext;
    DisplayImageOptions mOptions;
    
	public PrizeRecordAdapter(List<YcoinPay> dataList, Context context) {
		mDataList=dataList;
		mContext=context;
		// One placeholder drawable covers loading, an empty URI and a failed load. Images are
		// cached in memory and on disk, and RGB_565 stores 2 bytes per pixel instead of the 4 of
		// ARGB_8888, halving each bitmap's memory.
		mOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.xml_drawable_default_small)
		.showImageForEmptyUri(R.drawable.xml_drawable_default_small)
		.showImageOnFail(R.drawable.xml_drawable_default_small)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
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
		// The position doubles as the id, so ids shift whenever entries are inserted or removed
		// before a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		YcoinPay data = mDataList.get(position);
		PrizeRecordHolderView holderView;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate( R.layout.view_wd_prizerecordview,null);
			holderView = new PrizeRecordHolderView(this);
			holderView.setGoodsIv((ImageView)convertView.findViewById(R.id.iv_goods));
			holderView.setRebatestatus_tv((TextView)convertView.findViewById(R.id.rebatestatus_tv));
			holderView.setRebategold_tv((TextView)convertView.findViewById(R.id.rebategold_tv));
			holderView.setDesTv((TextView)convertView.findViewById(R.id.tvDes));	
			holderView.setTime_tv((TextView)convertView.findViewById(R.id.time_tv));	
			convertView.setTag(holderView);
		} else {
			holderView = (PrizeRecordHolderView) convertView.getTag();
		}
		holderView.getDesTv().setText(data.getGiftDesc());
		// With a blank URL, any pending load for this recycled ImageView is cancelled first so an
		// earlier row's image cannot arrive later; then the placeholder is set.
		if(!TextUtils.isEmpty(data.getImgUrl()))
		ImageLoader.getInstance().displayImage(data.getImgUrl(),holderView.getGoodsIv(),mOptions);
		else {
			ImageLoader.getInstance().cancelDisplayTask(holderView.getGoodsIv());
			holderView.getGoodsIv().setImageResource(R.drawable.xml_drawable_default_small);
		}
		// The raw createTime value is printed as-is with a suffix string, with no date formatting.
		holderView.getTime_tv().setText(String.valueOf(data.getCreateTime())+mContext.getString(R.string.prizerecord_time_suffix));
		holderView.getRebategold_tv().setText(data.getPayAmount()+mContext.getString(R.string.text_ycoin));
		// Status codes map as -1 failed, 0 paying, 1 paid; any other value sets no text in this
		// call.
		if(data.getPayStatus()==-1){
			holderView.getRebatestatus_tv().setText(mContext.getString(R.string.prizerecord_failed));
		}else if(data.getPayStatus()==0){
			holderView.getRebatestatus_tv().setText(mContext.getString(R.string.text_prizerecord_paying));
		}else if(data.getPayStatus()==1){
			holderView.getRebatestatus_tv().setText(mContext.getString(R.string.text_prizerecord_paied));
		}
		return convertView;
	}
}
