/*
 * Forwards a click to GoodsListAdapter.onItemClick at position index * 2, so row 4 opens item 8.
 */
package talmero.baobaowd.adapter;

import android.view.View;

final class GoodsEvenItemClickListener implements  View.OnClickListener {
	final GoodsListAdapter adapter;
	private final int index;
	GoodsEvenItemClickListener(GoodsListAdapter adapter,int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onItemClick(index * 2);
	}
}
