/*
 * Turns a detail response into one CateItem for WelfareView3. A code of "0" counts as success, and
 * the result is parsed with GsonHelper. A null response or any other code passes null to
 * initCateItemList.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.ShopHttpHelper.ReceiveNewTaskCallback;

/**
 * 一元购商品详情回调：成功时解析出商品，失败传 null
 */
final class WelfareView3DetailCallback implements ReceiveNewTaskCallback {
	final WelfareView3 welfareView;

	WelfareView3DetailCallback(WelfareView3 welfareView) {
		this.welfareView = welfareView;
	}

	public final void result(ResultDTO resultDTO) {
		CateItem item = null;
		if (resultDTO != null && "0".equals(resultDTO.getCode())) {
			item = GsonHelper.gsonToObj(resultDTO.getResult(), CateItem.class);
		}
		welfareView.initCateItemList(item);
	}
}
