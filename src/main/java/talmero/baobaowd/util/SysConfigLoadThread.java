/*
 * Background thread that fetches the server configuration for a user and copies its fields into
 * LightDBHelper storage. It then tells the optional handler the outcome: message 1 after a code
 * "0" reply has been stored, and message 2 for a null reply or any other code. With a null user,
 * the thread does nothing and sends no message. The registration tip value is also broadcast after
 * it is stored.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import talmero.baobaowd.data.SysConfig;
import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetConfig;

final class SysConfigLoadThread extends
		Thread {

	SysConfigLoadThread(User user, Context context, Handler handler)
	{
		super();
		this.user = user;
		this.context = context;
		this.handler = handler;
	}

	public final void run()
	{
		if (user != null)
		{
			GetConfig getconfig = new GetConfig(user.getUid(), user.getToken());
			ResultDTO resultdto = getconfig.getConnect();
			if (resultdto != null && resultdto.getCode().equals("0"))
			{
				SysConfig sysconfig = GsonHelper.gsonToObj(resultdto.getResult(), SysConfig.class);
				LightDBHelper.setAskDetailPrefix(sysconfig.getAskDetailPrefix(), context);
				LightDBHelper.setTopicDetailPrefix(sysconfig.getTopicDetailPrefix(), context);
				LightDBHelper.setRewardLevel(context, sysconfig.getRewardLevel());
				LightDBHelper.setRegGiveTips(sysconfig.RegGiveTips, context);
				// The broadcast goes out right after the store and carries the same tip text with
				// the fixed byte code 33.
				BroadCastHelper.sendRefreshRegivetipsBroadcast(context, (byte)33, sysconfig.RegGiveTips);
				LightDBHelper.setPopUpSwitch(context, sysconfig.popUpSwitch);
				LightDBHelper.setWait4PayOrderUrl(context, sysconfig.getWait4PayOrderUrl());
				LightDBHelper.setShowDetailPatternInPage(context, sysconfig.getShowDetailPatternInPage());
				// The five settings below are written only when non-empty, so an empty or missing
				// value keeps whatever was stored before.
				if (!TextUtils.isEmpty(sysconfig.fanliTaeMallUrl))
				{
					LightDBHelper.setShopUrlPrefix(sysconfig.fanliTaeMallUrl, context);
				}
				if (!TextUtils.isEmpty(sysconfig.GetTbFanLiIem))
				{
					LightDBHelper.setScanCheckUrlPrefix(context, sysconfig.GetTbFanLiIem);
				}
				if (!TextUtils.isEmpty(sysconfig.GetTbUrl))
				{
					LightDBHelper.setFetchCheckUrlPrefix(context, sysconfig.GetTbUrl);
				}
				if (!TextUtils.isEmpty(sysconfig.ExtFanliContentUrl))
				{
					LightDBHelper.setPrimaryWithWordsUrlPrefix(context, sysconfig.ExtFanliContentUrl);
				}
				if (!TextUtils.isEmpty(sysconfig.JiFenQiangSwitch))
				{
					LightDBHelper.setJfqSwitch(sysconfig.JiFenQiangSwitch, context);
				}
				// Message 1 is sent only after every store above has run.
				if (handler != null)
				{
					handler.sendEmptyMessage(1);
				}
			} else
			{
				if (handler != null)
				{
					handler.sendEmptyMessage(2);
				}
			}

		}
	}

	private final User user;
	private final Context context;
	private final Handler handler;
}
