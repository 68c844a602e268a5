/*
 * Retrieves the list of flash-sale entries (SecKill) in the background and delivers it to a
 * MiaoShaDataCallback on the UI thread. The request carries no user or paging parameters. An
 * optional loading dialog is shown in onPreExecute and closed in onPostExecute before the callback
 * runs. The callback receives null on a missing response, a code other than "0", or an empty
 * result string.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$MiaoShaDataAsnycTask extends AsyncTask<Void, Void, List<SecKill>> {
	private Context mContext;
	private ShopHttpHelper.MiaoShaDataCallback mCallback=null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	
	public ShopHttpHelper$MiaoShaDataAsnycTask(Context context, boolean isShowDialog,ShopHttpHelper.MiaoShaDataCallback cb) {
		this.mContext = context;
		this.mCallback = cb;
		this.mIsShowDialog=isShowDialog;
	}

	@Override
	protected List<SecKill> doInBackground(Void... params) {
		List<SecKill> SecKills=null;
			ResultDTO dto=ShopHttpRequest.getInstance(mContext).getMiaoShaData();
			// Success means code "0"; any other code yields a null list rather than an empty one.
			if(dto!=null&&dto.getCode().equals("0")){
				String strResult=dto.getResult();
				if (!TextUtils.isEmpty(strResult)) {
					SecKills=GsonHelper.gsonToObj(strResult,new SecKillListType(this));
				}
			}
		return SecKills;
	}
	
	@Override
	protected void onPostExecute(List<SecKill> result) {
		if(mIsShowDialog&&null!= mDialog){
			mDialog.dismiss();
		}
		if(null!=mCallback){
			mCallback.result(result);
		}
		
		super.onPostExecute(result);
	}
	
	@Override
	protected void onPreExecute() {
		if(mIsShowDialog){
			mDialog = DialogHelper.showProgressDialog(mContext,
					mContext.getResources().getString(R.string.loading_hint));
		}
		super.onPreExecute();
	}
}
