/*
 * Page listener for MyCommunityActivity. On each page selection it updates the tab mode, then
 * notifies the fragment at that index in gfList.
 */
package talmero.shop.activity;

import android.support.v4.view.ViewPager;

final class MyCommunityPageListener implements ViewPager.OnPageChangeListener{

	MyCommunityPageListener(MyCommunityActivity activity){
		this.activity = activity;
	}
	
	final MyCommunityActivity activity;
	
	@Override
	public final void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	
	}

	@Override
	public final void onPageSelected(int arg0) {	
	     activity.changeTabMode(arg0);
	     // gfList needs an entry for every page index the ViewPager can select.
	     activity.gfList.get(arg0).onPageSelected(arg0);
	}

}
