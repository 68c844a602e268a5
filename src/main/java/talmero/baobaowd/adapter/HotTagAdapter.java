/*
 * Shows hot search words one per cell, each as text with a tap handler for that word. getView
 * reuses recycled cells through the HotTagAdapter$HolderView kept in the view tag.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import talmero.baobaowd.data.HotWord;
import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.List;

public class HotTagAdapter extends BaseAdapter {
	private List<HotWord> mDataList;
	Context mContext;
	private User mUser;
	
	public HotTagAdapter(List<HotWord> list, Context context) {
		mDataList = list;
		mContext = context;
		mUser = UserHelper.getUser();
	}

	@Override
	public int getCount() {
		// size is called directly, so the list passed in must not be null.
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
		HotWord mHotWord = mDataList.get(position);
		
		// Only a fresh view is inflated and given a holder; a recycled one already carries its
		// holder in the tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.gridkeywordadapter, null);
			HotTagAdapter$HolderView holder = new HotTagAdapter$HolderView(this);
			holder.setSortTv((TextView) convertView.findViewById(R.id.sort_tv));
			convertView.setTag(holder);
		}
		
		HotTagAdapter$HolderView holder = (HotTagAdapter$HolderView) convertView.getTag();
		holder.getSortTv().setText(mHotWord.getWord());
		// A new HotWordClickListener is attached on every bind, so a recycled cell always acts on
		// the word it now shows.
		holder.getSortTv().setOnClickListener(new HotWordClickListener(this, mHotWord));
		
		return convertView;
	}

}
