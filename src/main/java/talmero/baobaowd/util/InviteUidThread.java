/*
 * Background thread that asks the server for the current user's inviter id and stores it through
 * LightDBHelper. It stores the parsed number when the result text is non-empty and 0 when it is
 * empty. Only replies with code "0" change the stored value.
 */
package talmero.baobaowd.util;

import android.text.TextUtils;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.GetInviteUid;
import talmero.shop.application.BaoBaoWDApplication;

final class InviteUidThread
	extends Thread
{

	InviteUidThread()
	{
	}

	public final void run()
	{
		try
		{
			User user = UserHelper.getUser();
			GetInviteUid getinviteuid = new GetInviteUid(user.getUid(), user.getToken());
			ResultDTO resultdto = getinviteuid.getConnect();
			if (resultdto != null && resultdto.getCode().equals("0"))
			{
				if (!TextUtils.isEmpty(resultdto.getResult()))
					LightDBHelper.setInviteUid(BaoBaoWDApplication.context, Long.parseLong(resultdto.getResult()));
				else
					LightDBHelper.setInviteUid(BaoBaoWDApplication.context, 0L);
			}
		}
		catch (Exception exception) { }
	}
}
