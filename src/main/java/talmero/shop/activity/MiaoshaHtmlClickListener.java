/*
 * Click listener that opens the seckill rules page in the app's HTML activity. The page title
 * comes from the miaosha_rule_title string and the page address is fixed.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.Utils;
import talmero.shop.R;

final class MiaoshaHtmlClickListener implements View.OnClickListener{
	
	MiaoshaHtmlClickListener(MiaoshaActivity miaoshaactivity){
		this.activity = miaoshaactivity;
	}
	final MiaoshaActivity activity;
	
	@Override
	public final void onClick(View v) {
		
	  	Utils.goHtmlActivity(activity, activity.getString(R.string.miaosha_rule_title), "http://shop.example/h5/activity/2/347f1b75-2073-481f-ba1f-97ea47694bad.html");		
	}
}
