/*
 * Forwards a click to GoodsListAdapter.onItemClick at position index * 2, so row 1 opens item 2.
 */
package talmero.baobaowd.adapter;

import android.view.View;

final class GoodsItemClickListener implements View.OnClickListener {
	final GoodsListAdapter adapter;
	private final int index;
	GoodsItemClickListener(GoodsListAdapter adapter,int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onItemClick(index * 2);
	}
}
