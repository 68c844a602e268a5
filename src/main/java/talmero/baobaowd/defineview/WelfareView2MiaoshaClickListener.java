/*
 * On click, opens MiaoshaActivity through Utils.goActivity, using the context field of the
 * WelfareView2 it was built with.
 */
package talmero.baobaowd.defineview;

import android.view.View;

import talmero.baobaowd.util.Utils;
import talmero.shop.activity.MiaoshaActivity;

/**
 * 秒杀区域：打开秒杀列表
 */
final class WelfareView2MiaoshaClickListener implements View.OnClickListener {
	final WelfareView2 welfareView;

	WelfareView2MiaoshaClickListener(WelfareView2 welfareView) {
		this.welfareView = welfareView;
	}

	public final void onClick(View v) {
		Utils.goActivity(welfareView.mContext, MiaoshaActivity.class);
	}
}
