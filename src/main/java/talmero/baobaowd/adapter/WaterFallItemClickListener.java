/*
 * Forwards a click to WaterFallListAdapter.onItemClick with the position captured at construction,
 * unlike the two-item-row listeners that double an index.
 */
package talmero.baobaowd.adapter;

import android.view.View;

final class WaterFallItemClickListener implements View.OnClickListener {

	final WaterFallListAdapter adapter;
	private final int position;

	WaterFallItemClickListener(WaterFallListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onItemClick(this.position);
	}
}
