/*
 * Click listener that starts ShowScanResultActivity from SflFragment's host activity through
 * Utils.goActivity, which gets only the activity and the target class.
 */
package talmero.shop.fragment;

import android.view.View;

import talmero.baobaowd.util.Utils;
import talmero.shop.activity.ShowScanResultActivity;

final class SflScanClickListener implements View.OnClickListener {
	
	final SflFragment fragment;
	
	SflScanClickListener(SflFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Utils.goActivity(fragment.getActivity(), ShowScanResultActivity.class);
	}
	
}
