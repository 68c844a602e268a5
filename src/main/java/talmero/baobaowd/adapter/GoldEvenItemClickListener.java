/*
 * Forwards a row click to GoldListAdapter.onItemClick with position index * 2, so row 3 selects
 * item 6.
 */
package talmero.baobaowd.adapter;

import android.view.View;

final class GoldEvenItemClickListener implements View.OnClickListener {
	private final int index;
	final GoldListAdapter adapter;

	GoldEvenItemClickListener(GoldListAdapter adapter,int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onItemClick(index * 2);
	}
}
