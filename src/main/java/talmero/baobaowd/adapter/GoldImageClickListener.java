/*
 * Sends an image click to GoldListAdapter.onImageClick with position index * 2 and the stored
 * layout, the same mapping as GoldEvenImageClickListener; row 2 gives position 4.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.RelativeLayout;

final class GoldImageClickListener implements View.OnClickListener {
	private final int index;
	private final RelativeLayout relativeLayout;
	final GoldListAdapter adapter;


	GoldImageClickListener(GoldListAdapter adapter,int index,RelativeLayout relativeLayout) {
		this.adapter = adapter;
		this.index = index;
		this.relativeLayout = relativeLayout;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.onImageClick(index * 2, this.relativeLayout);
	}
}
