/*
 * Forwards the picture list given to getChildsData, unchanged, to
 * WelfareView3.refreshMiaoshaPicture; it keeps no state besides the target view.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.help.ShopHttpHelper$MiaoshaPictureCallback;

import java.util.List;

/**
 * 秒杀专区图片（viewType 5）回调，填九块九一块
 */
final class WelfareView3MiaoshaCallback implements ShopHttpHelper$MiaoshaPictureCallback {
	final WelfareView3 welfareView;

	WelfareView3MiaoshaCallback(WelfareView3 welfareView) {
		this.welfareView = welfareView;
	}

	public final void getChildsData(List<ViewPicture> viewPictures) {
		welfareView.refreshMiaoshaPicture(viewPictures);
	}
}
