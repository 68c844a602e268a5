/*
 * Click listener for the order record screen. Back finishes the activity; the unrebate tab shows
 * page 0, rebate shows page 1 and unpaid shows page 2.
 */
package talmero.shop.activity;

import android.view.View;

final class OrderRecordClickListener implements View.OnClickListener{
	

	OrderRecordClickListener(OrderRecordActivity orderrecordactivity){
		this.activity = orderrecordactivity;
	}
	
	final OrderRecordActivity activity;

	@Override
	public final void onClick(View v) {

		if(v.equals(activity.mActivityBackBt)){
			activity.finish();
		}else if(v.equals(activity.mUnpaidLay)){
			// Unpaid is the third page even though its tab is checked first here.
			activity.mViewPager.setCurrentItem(2);
			
		}else if(v.equals(activity.mUnrebateLay)){
			
			activity.mViewPager.setCurrentItem(0);
			
		}else if(v.equals(activity.mRebateLay)){
			
			activity.mViewPager.setCurrentItem(1);	
		}
	}
}
