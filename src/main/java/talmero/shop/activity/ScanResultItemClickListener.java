/*
 * Starts goShopping for the tapped scan result, passing the activity and its list view.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.entity.CateItem;

final class ScanResultItemClickListener implements AdapterView.OnItemClickListener {
	final ShowScanResultActivity activity;

	ScanResultItemClickListener(final ShowScanResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// Position 0 maps to no item and is ignored; every other position is shifted down by one,
		// so position 3 reads mCateItemList index 2.
		if (position > 0) {
			final CateItem item = this.activity.mCateItemList.get(position - 1);
			this.activity.goShopping(item, this.activity, this.activity.mListView);
		}
	}

}
