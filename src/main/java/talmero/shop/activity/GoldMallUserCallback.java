/*
 * Refreshes the gold mall's ycoin balance from a user-info response. On code "0" with a parsable
 * user, only ycoins is copied into the cached user. The bottom counter then shows the new value,
 * the user is saved, and the main screen gets refresh broadcast 1. Any other outcome changes
 * nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.ServiceInterfaceHelper.InterfaceCallBack;
import talmero.baobaowd.util.UserHelper;

final class GoldMallUserCallback implements InterfaceCallBack {

	final GoldMallActivity activity;

	GoldMallUserCallback(GoldMallActivity goldmallactivity) {
		activity = goldmallactivity;
	}

	public final void getResultDTO(ResultDTO resultdto) {
		if (resultdto != null && resultdto.getCode().equals("0")) {
			User user = GsonHelper.gsonToObj(resultdto.getResult(), User.class);
			if (user != null) {
				activity.mUser.setYcoins(user.getYcoins());
				activity.mBottomMyCountTv.setText((new StringBuilder()).append(activity.mUser.getYcoins()).toString());
				UserHelper.setUser(activity.mUser);
				BroadCastHelper.sendRefreshMainBroadcast(activity, (byte) 1);
			}
		}
	}
}
