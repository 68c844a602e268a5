/*
 * Forwards an image click for the even item of a two-item row to GoldListAdapter.onImageClick,
 * together with the stored layout; row index 3 maps to data position 6.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.RelativeLayout;

final class GoldEvenImageClickListener implements View.OnClickListener {
	private final int index;
	private final RelativeLayout relativeLayout;
	final GoldListAdapter adapter;


	GoldEvenImageClickListener(GoldListAdapter listAdapter,int index, RelativeLayout layout) {
		this.adapter = listAdapter;
		this.index = index;
		this.relativeLayout = layout;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onImageClick(index * 2, this.relativeLayout);
	}
}
