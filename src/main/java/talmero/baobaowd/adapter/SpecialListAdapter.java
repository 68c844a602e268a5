/*
 * Shows one banner row per CateItem with a poster image, name, an optional remaining-time label
 * and an optional logo badge. Each optional part is shown or hidden on every bind because rows are
 * recycled and may come from an item that had it. The poster source depends on the item's xType,
 * and images load through the application's shared display options.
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
import talmero.baobaowd.util.Utils;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

import java.util.List;

public class SpecialListAdapter extends BaseAdapter {
	private Context mContext;
	private List<CateItem> mDataList;
	Typeface priceTypeFace;
	public SpecialListAdapter(Context context, List<CateItem> list){
		mContext = context;
		mDataList = list;
		// Building a Typeface from an asset reads the font file, so it is done once per adapter
		// rather than once per row.
		priceTypeFace = Typeface.createFromAsset(mContext.getAssets(), "price.OTF");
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
		CateItem item = mDataList.get(position);
		SpecialListViewHolder holderView;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_sp_special_banner, null);
			// The holder is created only for a freshly inflated row and then reused through the
			// row's tag.
			holderView = new SpecialListViewHolder(this, convertView);
			convertView.setTag(holderView);
		} else
		{
			holderView = (SpecialListViewHolder) convertView.getTag();
		}
		String poster = "";
		// For xType 3 the first entry of pics is used. A null or empty pics list gives an
		// empty poster.
		if (item.xType == 3) {
			poster = item.firstPic();
		}else {
			// A null pic becomes an empty string, so displayImage always receives a non-null URI.
			poster = item.pic == null ? "" : item.pic;
		}
		// This runs even for an empty poster, so a recycled row's earlier picture request is
		// always replaced.
		ImageLoader.getInstance().displayImage(poster, holderView.picture, BaoBaoWDApplication.mOptions);
		holderView.titleText.setText(item.name);
		// leftTime is boxed, so it is checked for null before being compared; both null and 0 hide
		// the label.
		if (item.leftTime!=null&&item.leftTime!=0) {
			holderView.priceText.setVisibility(View.VISIBLE);
			holderView.priceText.setText(Utils.convertTimeToDay(mContext, item.leftTime));
		}else {
			holderView.priceText.setVisibility(View.GONE);
		}
		// Turning a null logo into an empty string lets one isEmpty check cover both cases. The
		// badge is hidden whenever the logo is absent.
		String logo = item.logoPic == null ? "" : item.logoPic;
		if(!TextUtils.isEmpty(logo)) {
			holderView.badgeImage.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(logo, holderView.badgeImage, BaoBaoWDApplication.mOptions);
		}else {
			holderView.badgeImage.setVisibility(View.GONE);
		}
		return  convertView;
	}

}
