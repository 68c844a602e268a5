/*
 * Supplies one page per notice to a VerticalViewPager, inflating a layout whose text shows the
 * notice content. Pages are added to and removed from the container directly, and each page view
 * is its own key object. The state saving and update hooks do nothing.
 */
package talmero.baobaowd.defineview.pager;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import talmero.baobaowd.R;
import talmero.baobaowd.data.Notice;

import java.util.List;

/**
 * 滚动广告
 */
public class ADsPagerAdapter extends PagerAdapter {
	private Context mContext;
	private List<Notice> mList;

	public ADsPagerAdapter(List<Notice> mList, Context mContext) {
		super();
		this.mContext = mContext;
		this.mList = mList;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((VerticalViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		// The list is read live, so changes to it need notifyDataSetChanged; a null list passed to
		// the constructor throws here.
		return mList.size();
	}

	public int getItemPosition(Object object) {
		// -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is destroyed
		// and rebuilt.
		return -2;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		Notice notice = mList.get(position);
		// Inflated with no parent, so the XML root's layout params are not applied before addView.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_pager_ads,
				null);
		TextView mTvContent = (TextView) view.findViewById(R.id.tv_ad_pager_content);
		mTvContent.setText(notice.getContent());
		mTvContent.setOnClickListener(new AdClickListener(this));
		((VerticalViewPager) container).addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches because instantiateItem returns the page view itself as the key.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}
