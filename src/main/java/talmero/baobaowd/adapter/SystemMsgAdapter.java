/*
 * Shows one system-message row per Message with its content, a round avatar and a time label.
 * Every row gets the same avatar rather than one taken from the message. The timestamp goes to a
 * Date, is formatted as date-time text and is passed through DateHelper.getRoleTime for display.
 * Child views are found once per inflated row and reused from the SystemMsgHolderView on its tag.
 */
package talmero.baobaowd.adapter;

import talmero.shop.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import talmero.baobaowd.data.Message;
import talmero.baobaowd.util.DateHelper;

import java.util.Date;
import java.util.List;

public class SystemMsgAdapter extends BaseAdapter {
	private List<Message> mDataList;
    private Context mContext;
    DisplayImageOptions mOptions;
	public SystemMsgAdapter(List<Message> dataList, Context context) {
		mDataList=dataList;
		mContext=context;
		// These options are built once per adapter and shared by every row's avatar load. One
		// header placeholder covers loading, an empty URI and a failure.
		mOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.xml_drawable_default_header)
		.showImageForEmptyUri(R.drawable.xml_drawable_default_header)
		.showImageOnFail(R.drawable.xml_drawable_default_header)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.displayer(new RoundedBitmapDisplayer(360))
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Message data = mDataList.get(position);
		SystemMsgHolderView holderView;
		if (convertView == null) {
			// Inflation and the three lookups run only for new rows; recycled rows reuse the
			// holder.
			convertView = LayoutInflater.from(mContext).inflate( R.layout.view_wd_systemmsg,null);
			holderView = new SystemMsgHolderView(this);
			holderView.setValueTv((TextView)convertView.findViewById(R.id.tvView));
			holderView.setAvatarIv((ImageView)convertView.findViewById(R.id.avatarIv));
			holderView.setTimeTv((TextView)convertView.findViewById(R.id.tvDate));
			
			convertView.setTag(holderView);
		} else {
			holderView = (SystemMsgHolderView) convertView.getTag();
		}
		holderView.getValueTv().setText(data.getContentObject());
		// The avatar is the same for every row: a fixed string wrapped with the library's drawable
		// scheme prefix, not anything read from the message.
		ImageLoader.getInstance().displayImage(Scheme.DRAWABLE.wrap("R.drawable.community_avatar_default"),holderView.getAvatarIv(),mOptions);
		// Date reads the timestamp as milliseconds since the epoch, so a value in seconds would
		// show a time close to 1970.
		Date date = new Date(data.getTimestamp());
		// The date is first turned into "yyyy-MM-dd HH:mm:ss" text, and that text, not the Date,
		// is what getRoleTime receives.
		holderView.getTimeTv().setText(DateHelper.getRoleTime(DateHelper.getTextByDate(date, "yyyy-MM-dd HH:mm:ss")));
		return convertView;
	}
}
