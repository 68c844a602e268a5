package talmero.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.service.BaoBaoWDService;

/**
 * 主广播类
 * 
 */
public class RefreshReceiver extends BroadcastReceiver
{
	final MainActivity activity;

	public RefreshReceiver(MainActivity act)
	{
		super();
		activity = act;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		byte type = intent.getByteExtra("refreshType", (byte) 0);
		if (type == 1){//刷新签到信息
			activity.mUser = UserHelper.getUser();
			ToastHelper.cancelPopup();
			activity.refreshSecondGuide();
			if(activity.mMainFragment !=null){
				activity.mMainFragment.refreshQiandaoMessage();
			}
		}
		else if (type == 23)
		{
			activity.mUser = UserHelper.getUser();
			Intent stsrtIntent = new Intent(activity.getThis(), BaoBaoWDService.class);
			activity.startService(stsrtIntent);
			ToastHelper.cancelPopup();
			activity.refreshSecondGuide();
			if(activity.mMainFragment !=null){
				activity.mMainFragment.onRefresh();
			}
		}
		else if (type == 20)
		{
			Log.e("time", "logout");
			activity.mIsRefresh = true;
			activity.mUser = UserHelper.getUser();
			Intent stsrtIntent = new Intent(activity.getThis(), BaoBaoWDService.class);
			activity.startService(stsrtIntent);
			if(activity.mMainFragment !=null){
				activity.mMainFragment.onRefresh();
			}
		}
		else if(type == 8){
			activity.refreshAllNew();
			if(activity.mPersonCenterFragment != null){
				activity.mPersonCenterFragment.refreshNewest();
			}
		}
		else if (type == 33){
    		String tips = intent.getStringExtra("REGIVETIPS");
    		if(!TextUtils.isEmpty(tips)){
    			activity.secondguide_bt.setText(tips);
    		}
    	} else if (type == 34){
    		if (activity.mMainFragment != null) {
				activity.mMainFragment.refreshCancelAllFav();
			}
    	} else if (type == 35){
    		String itemId = intent.getStringExtra("tbItemId");
    		byte isFavorite = intent.getByteExtra("fav", (byte)0);
    		if (activity.mMainFragment != null && itemId != null) {
				activity.mMainFragment.refreshOneFav(itemId,isFavorite==1?true:false);
			}
    	} 
		else if (type == 4)
		{
			if (NetworkStatus.getNetWorkStatus(activity.getThis()) > 0)
			{
				String updateurl = intent.getStringExtra("url");
				String updatenote = intent.getStringExtra("note");
				int lastPrivateVer = intent.getIntExtra("lastPrivateVer", 0);
				ToastHelper.showUpdataVersionDialog(activity.getThis(), updatenote, new VersionDialogCallback(this, updateurl, lastPrivateVer),
						lastPrivateVer);
			}
		}
	}
}
