/*
 * Base for pager pages that each hold a CustomListView. It keeps the context, a type value, a
 * position and another user, inflates the shared list layout, and merges fetched pages into an
 * adapter's backing list.
 */
package talmero.baobaowd.adapter.viewpagerbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import talmero.baobaowd.R;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;

import java.util.List;

public abstract class PagerViewHelper {
	protected int mPosition = 0;
	public int mType;
	public CustomListView mListView;
	public Context mContext;
	protected User mOtherUser;

	public PagerViewHelper(Context context) {
		mContext = context;
	}

	public PagerViewHelper(Context context,int mType) {
		mContext = context;
		this.mType = mType;
	}
	/**
	 * @return the mType
	 */
	public int getType() {
		return mType;
	}
	/**
	 * @param position the mPosition to set
	 */
	public void setPositon(int position) {
		this.mPosition = position;
	}

	protected View initView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.all_list, null);
		return view;
	}
	
	/**
	 * With clean true the backing list is emptied first for a refresh; otherwise items are
	 * appended as the next page. Null or empty input still notifies the adapter, so a clean call
	 * with no data shows an empty list.
	 */
	public <T> void refreshList(List<T> list, List<T> setlist, BaseAdapter adapter, boolean clean)
	{
		if (clean) {
			setlist.clear();
		}
		if (list != null && list.size()>0) {
			setlist.addAll(list);			
		}	
		adapter.notifyDataSetChanged();
	}
	/**
	 * 根据返回数据的条数判断列表是否还能加载更多
	 * @param data 需要判断的数据
	 */
	public <T> void noDataStatus(List<T> data)
	{	
		 // Twenty or more items counts as a full page, so more may follow: 20 enables loading
		 // more, while 7 or null disables it. mListView must be assigned before this is called.
		 if (null != data && data.size() > 0 && data.size() >= 20)
		 {
			 mListView.setCanLoadMore(true);
		 }
		 else 
		 {
			 mListView.setCanLoadMore(false);
		 }
	}

	public void setOtherUser(User otherUser) {
		mOtherUser = otherUser;
	}		

}
