/*
 * Forwards the picture list given to getChildsData, unchanged, to
 * WelfareView2.refreshMiaoshaPicture; it keeps no state besides the target view.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.help.ShopHttpHelper$MiaoshaPictureCallback;

import java.util.List;

/**
 * 秒杀专区图片回调
 */
final class WelfareView2MiaoshaCallback implements ShopHttpHelper$MiaoshaPictureCallback {
	final WelfareView2 welfareView;

	WelfareView2MiaoshaCallback(WelfareView2 welfareView) {
		this.welfareView = welfareView;
	}

	public final void getChildsData(List<ViewPicture> viewPictures) {
		welfareView.refreshMiaoshaPicture(viewPictures);
	}
}
