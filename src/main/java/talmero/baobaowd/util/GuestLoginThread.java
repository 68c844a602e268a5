/*
 * Registers a guest account for this device on a background thread. It copies the locally stored
 * guest's baby birthday and gender onto that account and pushes the profile to the server. Only
 * when both requests return code "0" is the old local guest replaced by the new user, the current
 * user refreshed, the main screen told to refresh and push logged out. Any other outcome changes
 * nothing locally.
 */
package talmero.baobaowd.util;

import android.content.Context;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetGuestUserInfo;
import talmero.baobaowd.serverinterface.UserSet;
import talmero.baobaowd.xiaomipush.RegisterPushHelper;
import talmero.shop.application.BaoBaoWDApplication;

final class GuestLoginThread extends Thread {
	private final Context context;

	GuestLoginThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		ResultDTO result = new GetGuestUserInfo(BaoBaoWDApplication.deviceId)
				.postConnect();
		if (result != null && result.getCode().equals("0")) {
			User loginUser = GsonHelper.gsonToObj(result.getResult(), User.class);
			loginUser.setIsGuest((byte) 1);
			// The old guest's baby data is read before that guest is deleted, so it carries over
			// to the new account.
			User guestUser = UserHelper.getGuestUser(context);
			loginUser.setBabyBirthday(guestUser.getBabyBirthday());
			loginUser.setBabyGender(guestUser.getBabyGender());
			// 沿用本地游客的宝宝信息，提交到服务器
			ResultDTO resultPost = new UserSet(loginUser.getUid(),
					loginUser.getToken(), loginUser.getGender(),
					loginUser.getBabyGender(), loginUser.getBabyBirthday(),
					loginUser.getNickname(), loginUser.getCity())
					.postConnect();
			// 更新用户成功
			if (resultPost != null && resultPost.getCode().equals("0")) {
				// 删除上次的游客
				UserHelper.deleteUser(context, guestUser);
				// 插入新的用户
				UserHelper.addUser(context, loginUser);
				UserHelper.refreshUser();
				// 刷新主页
				BroadCastHelper.sendRefreshMainBroadcast(context,
						(byte) 1);
				RegisterPushHelper.logout(context);
			}
		}
	}
}
