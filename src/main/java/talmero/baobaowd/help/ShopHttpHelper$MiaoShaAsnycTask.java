/*
 * Sends one flash-sale request for a uid and a timeId in the background and hands the raw
 * ResultDTO to a MiaoShaCallback, optionally behind a loading dialog. No code check happens here.
 * The callback receives the DTO exactly as the request returned it and must read its code itself.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

public class ShopHttpHelper$MiaoShaAsnycTask extends AsyncTask<Void, Void, ResultDTO> {
	private Context mContext;
	private ShopHttpHelper.MiaoShaCallback mCallback=null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	/**
	 * Both values go straight to ShopHttpRequest.miaoSha, uid first.
	 */
	long uid,timeId;
	
	public ShopHttpHelper$MiaoShaAsnycTask(Context context, boolean isShowDialog, long uid,long timeId,ShopHttpHelper.MiaoShaCallback cb) {
		this.mContext = context;
		this.mCallback = cb;
		this.mIsShowDialog=isShowDialog;
		this.uid=uid;
		this.timeId=timeId;
	}

	@Override
	protected ResultDTO doInBackground(Void... params) {
		return ShopHttpRequest.getInstance(mContext).miaoSha(uid, timeId);
	}
	
	@Override
	protected void onPostExecute(ResultDTO result) {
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
