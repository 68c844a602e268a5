/*
 * Handles a refresh reply: on code "0" the parsed items go to doClassList and the first item's
 * session dates fill the activity-time label; the refresh state always ends.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.ShopHttpHelper.ReceiveNewTaskCallback;
import talmero.baobaowd.util.DateHelper;

import java.util.Date;
import java.util.List;

final class ZheQuRefreshCallback implements ReceiveNewTaskCallback {
	final ZheQuRefreshListener listener;

	ZheQuRefreshCallback(ZheQuRefreshListener _refreshListener) {
		listener = _refreshListener;
	}

	@Override
	public final void result(ResultDTO resultDTO) {
		System.out.println("=======================");
		if (resultDTO != null && resultDTO.getCode().equals("0")) {
			TypeToken<List<CateItem>> resultCallback = new ZheQuRefreshTypeToken(this);
			List<CateItem> result = GsonHelper.gsonToObj(resultDTO.getResult(), resultCallback);
			listener.activity.doClassList(result);

			// Only the first item's times are used, and the label is left unchanged when the list
			// is empty or either time is null.
			if (result != null && result.size() > 0
					&& result.get(0).sessionStartTime != null
					&& result.get(0).sessionEndTime != null) {
				Date begin = DateHelper.parseDate(result.get(0).sessionStartTime, "yyyy-MM-dd HH:mm:ss");
				Date end = DateHelper.parseDate(result.get(0).sessionEndTime, "yyyy-MM-dd HH:mm:ss");

				// Dates are cut to month and day with dots instead of dashes, so MM-dd becomes
				// MM.dd, and the two are joined by a long dash.
				String beginValue = DateHelper.formatDate(begin, "MM-dd").replace("-", ".");
				String endValue = DateHelper.formatDate(end, "MM-dd").replace("-", ".");
				listener.activity.zheQuOneYuanBuyTimeDescTv.setText("本期活动时间：" + beginValue + "—" + endValue);
			}

		}

		listener.activity.mListView.onRefreshComplete();
	}
}
