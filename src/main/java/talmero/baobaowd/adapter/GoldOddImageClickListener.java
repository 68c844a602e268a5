/*
 * Sends an image click for the odd item of a row to GoldListAdapter.onImageClick at position index
 * * 2 + 1, so row 3 maps to item 7, along with the stored layout.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.RelativeLayout;

final class GoldOddImageClickListener implements View.OnClickListener {
	private final int index;
	private final RelativeLayout layout;
	final GoldListAdapter adapter;

	GoldOddImageClickListener(GoldListAdapter adapter,int index,RelativeLayout layout) {
		this.adapter = adapter;
		this.index = index;
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onImageClick(index * 2 + 1, this.layout);
	}

}
