/*
 * Shows category items as full-width image tiles with a label, loading each picture through the
 * shared ImageLoader. getView picks the image URL by item type, sizes the image view from the
 * screen width, then hands the URL and the application's shared display options to the loader.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

import java.util.List;

public class AlbumListAdapter extends BaseAdapter {

	private Context mContext;
	// 展示的列表
	private List<CateItem> mDataList;

	public AlbumListAdapter(Context context, List<CateItem> list) {
		super();
		this.mContext = context;
		this.mDataList = list;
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
	public View getView(int pos, View convertView, ViewGroup parent) {
		final CateItem item = mDataList.get(pos);
		AlbumViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.album_list_adapter, null);
			viewHolder = new AlbumViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (AlbumViewHolder) convertView.getTag();
		}
		String url = "";
		// Type 3 items use the first entry of pics. A null or empty source becomes an empty URL.
		if (item.xType != 3) {
			url = item.pic == null ? "" : item.pic;
		} else {
			url = item.firstPic();
		}
		//图片宽度为屏幕宽度减去20dp,每张图片的高宽比为8:15
		int imageW = ToastHelper.getScreenWidth(mContext) - ConversionHelper.dipToPx(20, mContext);
		// Integer division runs before the multiply, so the height is rounded down in steps of 8:
		// a width of 1060 px gives 1060 / 15 = 70, then 70 * 8 = 560 rather than 565.
		int imageH = imageW / 15 * 8;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageW, imageH);
		// The size is set on every call, whether the row is new or reused.
		viewHolder.image.setLayoutParams(params);
		ImageLoader.getInstance().displayImage(url, viewHolder.image, BaoBaoWDApplication.mOptions);
		viewHolder.label.setText(item.name);
		return convertView;
	}

}
