/*
 * Asks the server for a new task of type tType in the background and passes the raw ResultDTO to a
 * ReceiveNewTaskCallback, optionally behind a loading dialog. The DTO is not checked here, so
 * handling success and failure belongs to the callback.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

public class ShopHttpHelper$ReceiveNewTaskAsnycTask extends AsyncTask<Void, Void, ResultDTO> {
	private Context mContext;
	ShopHttpHelper.ReceiveNewTaskCallback callback;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	private int tType;
	
	public ShopHttpHelper$ReceiveNewTaskAsnycTask(Context context, int tType,boolean isShowDialog,ShopHttpHelper.ReceiveNewTaskCallback cb) {
		this.mContext = context;
		this.callback = cb;
		this.mIsShowDialog=isShowDialog;
		this.tType=tType;
	}

	@Override
	protected ResultDTO doInBackground(Void... params) {
		return ShopHttpRequest.getInstance(mContext).receiveNewTask(tType);
	}
	
	@Override
	protected void onPostExecute(ResultDTO result) {
		if(mIsShowDialog&&null!= mDialog){
			mDialog.dismiss();
		}
			// This callback is called without a null check, unlike the other tasks' callbacks, so
			// the cb passed to the constructor must be non-null.
			callback.result(result);
		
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
