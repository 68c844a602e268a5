/*
 * Passes the even item of a row, mDataList entry index * 2, to GoodsListAdapter.favClick; row 4
 * uses entry 8.
 */
package talmero.baobaowd.adapter;

import android.view.View;

final class GoodsEvenFavClickListener implements View.OnClickListener {
	
	final GoodsListAdapter adapter;
	private final int index;
	GoodsEvenFavClickListener(GoodsListAdapter adapter,int index) {
		this.adapter = adapter;
		this.index=index;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.favClick(this.adapter.mDataList.get(index*2));
	}
}
