/*
 * Refreshes the exchange screen's ycoin balance from a user-info response. On code "0" with a
 * parsable user, only ycoins is copied into the cached user. The balance text then shows it, the
 * user is saved, and the main screen gets refresh broadcast 1. Any other outcome changes nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.ServiceInterfaceHelper.InterfaceCallBack;
import talmero.baobaowd.util.UserHelper;

final class RefreshUserCallback implements InterfaceCallBack {

	final ExchangeMoneyActivity activity;

	RefreshUserCallback(ExchangeMoneyActivity exchangemoneyactivity) {
		activity = exchangemoneyactivity;
	}

	public final void getResultDTO(ResultDTO resultdto) {
		if (resultdto != null && resultdto.getCode().equals("0")) {
			User user = GsonHelper.gsonToObj(resultdto.getResult(), User.class);
			if (user != null) {
				activity.mUser.setYcoins(user.getYcoins());
				activity.mYoCoinsTv.setText(String.valueOf(activity.mUser.getYcoins()));
				UserHelper.setUser(activity.mUser);
				BroadCastHelper.sendRefreshMainBroadcast(activity, (byte) 1);
			}
		}
	}
}
