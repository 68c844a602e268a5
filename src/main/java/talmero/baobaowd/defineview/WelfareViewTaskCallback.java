/*
 * Turns a task response into a list of CateItems for a WelfareView. When the response is present
 * and its code is "0", the result is parsed with Gson. Otherwise the list stays null.
 */
package talmero.baobaowd.defineview;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.ShopHttpHelper.ReceiveNewTaskCallback;

import java.util.List;

final class WelfareViewTaskCallback implements ReceiveNewTaskCallback {
	final WelfareView welfareView;

	WelfareViewTaskCallback(WelfareView welfareView) {
		this.welfareView = welfareView;
	}

	public final void result(ResultDTO resultDTO) {

		System.out.println("=======================");

		List<CateItem> list = null;
		if (resultDTO != null && resultDTO.getCode().equals("0")) {
			list = GsonHelper.gsonToObj(resultDTO.getResult(),
					new WelfareViewCateItemListToken(this));
		}
		// initCateItemList is called in every case. It receives null when the response is missing
		// or its code is not "0".
		welfareView.initCateItemList(list);
	}
}
