/*
 * Click listener that opens an in-app HTML page through Utils.goHtmlActivity, with the
 * rebate_mall_help_title string as its title.
 */
package talmero.shop.fragment;

import android.view.View;

import talmero.baobaowd.util.Utils;
import talmero.shop.R;

/**
 * 返利商城HTML按钮的监听
 */
final class RebateMallHtmlClickListener implements View.OnClickListener {
	
	final RebateMallFragment fragment;
	
	/**
	 * 返利商城HTML按钮的监听构造函数
	 * @param fragment
	 */
	RebateMallHtmlClickListener(RebateMallFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The page address is a literal here, so pointing the button at another page means editing
		// this call.
		Utils.goHtmlActivity(
				fragment.getActivity(), 
				fragment.getResources().getString(R.string.rebate_mall_help_title),
				"http://www.shop.example/h5/activity/2/06637d92-b396-4642-91e5-4138f5960a5d.html");
	}
	
}
