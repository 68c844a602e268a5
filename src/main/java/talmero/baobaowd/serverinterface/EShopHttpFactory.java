package talmero.baobaowd.serverinterface;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.YcoinPay;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.UserHelper;

import java.util.List;

/**
 * Blocking list requests that hand back parsed lists: null when the request fails.
 */
public class EShopHttpFactory {
	/** 提现记录每页条数 */
	private static final int PAGE_SIZE = 20;
	/** payType of cash-out records */
	private static final int PAY_TYPE_CASH = -1;

	/**
	 * One page (from 1) of the user's cash-out records.
	 */
	public static List<YcoinPay> getApplyList(long uid, String page) {
		ResultDTO result = new GetApplyList(uid, UserHelper.getUser().getToken(), Integer.parseInt(page), PAGE_SIZE,
				PAY_TYPE_CASH).getConnect();
		if (result == null || !"0".equals(result.getCode())) {
			return null;
		}
		return GsonHelper.gsonToObj(result.getResult(), new TypeToken<List<YcoinPay>>() {
		});
	}

	public static List<YcoinPay> getApplyList(String uid, String page) {
		return getApplyList(Long.parseLong(uid), page);
	}
}
