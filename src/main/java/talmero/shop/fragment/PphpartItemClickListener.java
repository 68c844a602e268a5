/*
 * Item-click listener that opens the target screen for the tapped goods item in PphpartFragment.
 */
package talmero.shop.fragment;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.entity.CateItem;

/**
 * 晒好货新品商品页点击回调
 */
final class PphpartItemClickListener implements AdapterView.OnItemClickListener {
	
	final PphpartFragment fragment;
	
	PphpartItemClickListener(PphpartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is ignored and the other positions shift down by one, so position 3 opens
		// mGoodsList index 2.
		if (position > 0) {
			CateItem item = fragment.mGoodsList.get(position - 1);
			fragment.goTargetActivity(item);
		}
	}
	
}
