/*
 * On click, opens ZheQuOneYuanBuyActivity through Utils.goActivity, using the context field of the
 * WelfareView2 it was built with.
 */
package talmero.baobaowd.defineview;

import android.view.View;

import talmero.baobaowd.util.Utils;
import talmero.shop.activity.ZheQuOneYuanBuyActivity;

/**
 * 一元购区域：打开一元购列表
 */
final class WelfareView2YiyuangouClickListener implements View.OnClickListener {
	final WelfareView2 welfareView;

	WelfareView2YiyuangouClickListener(WelfareView2 welfareView) {
		this.welfareView = welfareView;
	}

	public final void onClick(View v) {
		Utils.goActivity(welfareView.mContext, ZheQuOneYuanBuyActivity.class);
	}
}
