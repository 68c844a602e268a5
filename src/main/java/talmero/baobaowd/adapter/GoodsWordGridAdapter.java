/*
 * Fills a grid of menu entries, each a name with an image loaded from the entry's pic URL and
 * forced to imageWidth pixels square. The caller supplies imageWidth and can change it later
 * through setImageWidth, which redraws every visible cell at the new size.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.data.User;
import talmero.baobaowd.entity.Menu;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

import java.util.List;

public class GoodsWordGridAdapter extends BaseAdapter {
	private List<Menu> mDataList;
	private Context mContext;
	private int imageWidth;
	private User mUser;
	
	public GoodsWordGridAdapter(List<Menu> list, Context context,int imageWidth) {
		mDataList = list;
		mContext = context;
		this.imageWidth = imageWidth;
		mUser = UserHelper.getUser();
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
		Menu menu = mDataList.get(position);
		
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.goodswordgridadapter, null);
			GoodsWordGridAdapter$HolderView holder = new GoodsWordGridAdapter$HolderView(this);
			holder.setItemIv((ImageView) convertView.findViewById(R.id.item_iv));
			holder.setItemTv((TextView) convertView.findViewById(R.id.item_tv));
			convertView.setTag(holder);
		}
		
		GoodsWordGridAdapter$HolderView holder = (GoodsWordGridAdapter$HolderView) convertView.getTag();
		holder.getItemTv().setText(menu.name);
		// New LinearLayout params are set on every bind, not only at inflation, so a size change
		// from setImageWidth also reaches recycled cells. The image's parent in the item layout
		// must be a LinearLayout for these params to fit.
		holder.getItemIv().setLayoutParams(new LinearLayout.LayoutParams(imageWidth,imageWidth));
		ImageLoader.getInstance().displayImage(menu.pic,holder.getItemIv(),BaoBaoWDApplication.mOptions);
		
		return convertView;
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
		// Rebinding the visible cells is what applies the new width.
		this.notifyDataSetChanged();
	}
}
