/*
 * Forwards a click to GoodsListAdapter.onItemClick at position index * 2 + 1, so row 4 opens item
 * 9.
 */
package talmero.baobaowd.adapter;

import android.view.View;

final class GoodsOddItemClickListener implements View.OnClickListener {
	final GoodsListAdapter adapter;
	private final int index;

	GoodsOddItemClickListener(GoodsListAdapter adapter,int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onItemClick(index * 2 + 1);
	}
}
