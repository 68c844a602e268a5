/*
 * Keeps the community tabs in step with the pager: when a page is selected, the tab mode changes
 * and the matching entry in gfList gets onPageSelected.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class CommunityPageChangeListener implements OnPageChangeListener {
	final CommunityActivity activity;

	CommunityPageChangeListener(
			CommunityActivity _myCollectActivity) {
		activity = _myCollectActivity;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageSelected(int position) {
		activity.changeTabMode(position);
		// gfList needs one entry per page, indexed by page position.
		activity.gfList.get(position).onPageSelected(position);
	}
}
