/*
 * Click listener that starts ShowScanResultActivity from ShopFragment2's getActivity2() context
 * through Utils.goActivity.
 */
package talmero.shop.fragment;

import android.view.View;

import talmero.baobaowd.util.Utils;
import talmero.shop.activity.ShowScanResultActivity;

final class ShopFragment2ScanClickListener implements View.OnClickListener {
	
	final ShopFragment2 fragment;
	
	ShopFragment2ScanClickListener(ShopFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Utils.goActivity(fragment.getActivity2(), ShowScanResultActivity.class);
	}
	
}
