/*
 * Receives the "refresh" broadcast registered by CommunityActivity. When the byte extra
 * refreshType equals 14, it calls refreshData on the fragment of the tab currently shown; a
 * missing extra reads as 0 and is ignored.
 */
package talmero.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 说明: 刷新操作接收类
 */
public class CommunityRefreshReceiver extends BroadcastReceiver
{
	final CommunityActivity communityActivity;

	public CommunityRefreshReceiver(CommunityActivity topicsActivity)
	{
		super();
		this.communityActivity = topicsActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getByteExtra("refreshType", (byte) 0) == 14)
		{
			communityActivity.gfList.get(communityActivity.mCurrentTabNum).refreshData();
		}
	}

}
