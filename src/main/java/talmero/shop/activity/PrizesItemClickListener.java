/*
 * Flips the selected flag of the tapped gift, then redraws the list and has PrizesActivity
 * recompute the score. Each tap toggles selection, so two taps restore the previous state.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import talmero.baobaowd.data.Gift;

final class PrizesItemClickListener implements OnItemClickListener {
	final PrizesActivity activity;

	PrizesItemClickListener(PrizesActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Gift gift = activity.mList.get(position);
		if (gift.isSelected()) {
			gift.setSelected(false);
		} else {
			gift.setSelected(true);
		}
		activity.mPrizeAdapter.notifyDataSetChanged();
		activity.refreshScore();
	}
}
