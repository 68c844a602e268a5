/*
 * Click listener for the mall order record screen. The back button finishes the activity, the
 * unrebate tab shows page 0 and the rebate tab shows page 1.
 */
package talmero.shop.activity;

import android.view.View;

final class MallOrderRecordClickListener implements View.OnClickListener{
	

	MallOrderRecordClickListener(MallOrderRecordActivity orderrecordactivity){
		this.activity = orderrecordactivity;
	}
	
	final MallOrderRecordActivity activity;

	@Override
	public final void onClick(View v) {

		if(v.equals(activity.mActivityBackBt)){
			activity.finish();
		}else if(v.equals(activity.mUnrebateLay)){
			
			activity.mViewPager.setCurrentItem(0);
			
		}else if(v.equals(activity.mRebateLay)){
			
			activity.mViewPager.setCurrentItem(1);	
		}
	}
}
