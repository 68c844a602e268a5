/*
 * Click listener for one tab of the horizontal strip. It passes its fixed position to
 * onItemSelected, the same entry point that grid clicks use.
 */
package talmero.baobaowd.defineview;

import android.view.View;

/**
 * 横向分类条中一个标签的点击：选中该位置
 */
final class HorizontalItemClickListener implements View.OnClickListener {
	final HorizontalScrollListView listView;
	private final int position;

	HorizontalItemClickListener(HorizontalScrollListView listView, int position) {
		this.listView = listView;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		listView.onItemSelected(position);
	}
}
