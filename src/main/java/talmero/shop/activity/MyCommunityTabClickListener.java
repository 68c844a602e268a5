/*
 * Click listener for MyCommunityActivity's tabs and back button. The three tabs switch the
 * ViewPager to pages 0, 1 and 2, and the back button finishes the activity.
 */
package talmero.shop.activity;

import android.view.View;

final class MyCommunityTabClickListener implements View.OnClickListener {

	MyCommunityTabClickListener(MyCommunityActivity activity){
		this.activity = activity;
	}
	
	final MyCommunityActivity activity;
	
	@Override
	public final void onClick(View v) {
			
		if(v.equals(activity.mMyCommunityTabTv01)){
			activity.mMyCommunityViewPager.setCurrentItem(0);
		}else if(v.equals(activity.mMyCommunityTabTv02)){
			activity.mMyCommunityViewPager.setCurrentItem(1);
		}else if(v.equals(activity.mMyCommunityTab03)){
			activity.mMyCommunityViewPager.setCurrentItem(2);
			// Only the third tab also calls refreshNewest, after the page switch.
			activity.refreshNewest();
		}else if(v.equals(activity.mMyCommunityBackBtn)){	
			activity.finish();
		}
	}
	
}
