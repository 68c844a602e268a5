/*
 * Shared click handler for two areas of WelfareView3. It compares the clicked view by identity
 * with yiyuangou_layout and cheap_layout and opens the matching list; any other view does nothing.
 */
package talmero.baobaowd.defineview;

import android.view.View;

import talmero.baobaowd.util.Utils;
import talmero.shop.activity.CheapListActivity2;
import talmero.shop.activity.ZheQuOneYuanBuyActivity;

/**
 * 一元购区域打开一元购列表，九块九区域打开九块九列表
 */
final class WelfareView3ClickListener implements View.OnClickListener {
	final WelfareView3 welfareView;

	WelfareView3ClickListener(WelfareView3 welfareView) {
		this.welfareView = welfareView;
	}

	public final void onClick(View v) {
		if (v == welfareView.yiyuangou_layout) {
			Utils.goActivity(welfareView.mContext, ZheQuOneYuanBuyActivity.class);
		} else if (v == welfareView.cheap_layout) {
			Utils.goActivity(welfareView.mContext, CheapListActivity2.class);
		}
	}
}
