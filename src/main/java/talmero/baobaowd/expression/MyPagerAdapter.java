/*
 * Pager adapter over a fixed list of prepared views. Each page object is the view itself, so
 * isViewFromObject compares by identity.
 */
package talmero.baobaowd.expression;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 表情面板的分页, 也用于记录页的各个标签页: 一个视图一页
 */
public class MyPagerAdapter extends PagerAdapter {
	private final List<? extends View> grids;

	public MyPagerAdapter(List<? extends View> grids) {
		this.grids = grids;
	}

	@Override
	public int getCount() {
		return grids.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same view instance is added each time its page is shown, so destroyItem must remove
		// it first, because a view that has a parent cannot be added again.
		container.addView(grids.get(position));
		return grids.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
