/*
 * Forwards the picture list given to getChildsData, unchanged, to WelfareView3.refreshActivity; it
 * keeps no state besides the target view.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.help.ShopHttpHelper$ViewPictureCallback;

import java.util.List;

/**
 * 活动专区图片（viewType 6）回调：秒杀和品牌汇两块
 */
final class WelfareView3ActivityCallback implements ShopHttpHelper$ViewPictureCallback {
	final WelfareView3 welfareView;

	WelfareView3ActivityCallback(WelfareView3 welfareView) {
		this.welfareView = welfareView;
	}

	public final void getChildsData(List<ViewPicture> viewPictures) {
		welfareView.refreshActivity(viewPictures);
	}
}
