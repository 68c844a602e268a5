/*
 * Shows rows that are each a list of CateItem as SpecialTopicView rows, building a view only when
 * no recycled one is passed in and reusing it through the holder in its tag. The root view is
 * handed to a row view only when that view is created, so setCurrentActivityRootView must run
 * before the list first draws rows.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import talmero.baobaowd.defineview.SpecialTopicView;
import talmero.baobaowd.entity.CateItem;

import java.util.List;

/**
 * 专题列表: 每行一个SpecialTopicView, 行数据是[专题, 更多]两项
 */
public class SpecialTopicAdapter extends BaseAdapter {
	private Context mContext;
	private List<List<CateItem>> mDataList;
	private View mCurrentActivityRootView;

	public SpecialTopicAdapter(Context context, List<List<CateItem>> list) {
		mContext = context;
		mDataList = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty rather than failing.
		return mDataList == null ? 0 : mDataList.size();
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
		SpecialTopicHolder holder;
		if (convertView == null) {
			holder = new SpecialTopicHolder(this);
			holder.topicView = new SpecialTopicView(mContext);
			holder.topicView.setCurrentActivityRootView(mCurrentActivityRootView);
			convertView = holder.topicView;
			convertView.setTag(holder);
		} else {
			holder = (SpecialTopicHolder) convertView.getTag();
		}
		holder.topicView.setDataSource(mDataList.get(position));
		return convertView;
	}

	public void setDataSource(List<List<CateItem>> list) {
		mDataList = list;
		// Stores the new list without copying it and redraws the visible rows from it.
		notifyDataSetChanged();
	}

	public void setCurrentActivityRootView(View view) {
		mCurrentActivityRootView = view;
	}
}
