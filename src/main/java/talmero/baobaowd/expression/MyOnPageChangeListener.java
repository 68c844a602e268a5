/*
 * Keeps the panel's index dots in step with the pager: on each page change, only the dot at that
 * position is selected. It relies on the layout holding one dot per page in page order, as
 * getGridViews builds it.
 */
package talmero.baobaowd.expression;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

/**
 * 翻页时选中对应的圆点
 */
public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
	private final LinearLayout indexLayout;

	public MyOnPageChangeListener(LinearLayout indexLayout) {
		this.indexLayout = indexLayout;
	}

	public void onPageSelected(int position) {
		for (int i = 0; i < indexLayout.getChildCount(); i++) {
			indexLayout.getChildAt(i).setSelected(i == position);
		}
	}

	/**
	 * Scroll progress is not needed; only the settled page matters.
	 */
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageScrollStateChanged(int state) {
	}
}
