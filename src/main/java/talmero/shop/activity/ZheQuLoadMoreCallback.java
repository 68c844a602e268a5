/*
 * Handles a load-more reply: when the result code is "0", the JSON result is parsed into CateItems
 * via ZheQuLoadMoreTypeToken and appended through doAddClassList.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.ShopHttpHelper.ReceiveNewTaskCallback;

import java.util.List;

final class ZheQuLoadMoreCallback implements ReceiveNewTaskCallback {
	final ZheQuLoadMoreListener loadMoreListener;

	ZheQuLoadMoreCallback(ZheQuLoadMoreListener _loadMoreListener) {
		loadMoreListener = _loadMoreListener;
	}

	@Override
	public final void result(ResultDTO resultDTO) {
		System.out.println("=======================");
		if (resultDTO != null && resultDTO.getCode().equals("0")) {
			TypeToken<List<CateItem>> resultCallback = new ZheQuLoadMoreTypeToken(this);
			List<CateItem> result = GsonHelper.gsonToObj(resultDTO.getResult(), resultCallback);
			loadMoreListener.activity.doAddClassList(result);
		}

		// Runs for every reply, including null or failed ones, so the list's load-more state
		// always ends.
		loadMoreListener.activity.mListView.onLoadMoreComplete();
	}
}
