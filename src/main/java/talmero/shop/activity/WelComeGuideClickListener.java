/*
 * Click listener for a welcome guide page that calls handleGoDirectly on the adapter's owning
 * activity.
 */
package talmero.shop.activity;

import android.view.View;

final class WelComeGuideClickListener implements View.OnClickListener {
	final WelComePagerAdapter adapter;

	WelComeGuideClickListener(WelComePagerAdapter _welComePagerAdapter) {
		adapter = _welComePagerAdapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.activity.handleGoDirectly();
	}
}
