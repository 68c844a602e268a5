/*
 * Checks the status of a user task of type tType and passes the raw ResultDTO to a
 * ReceiveNewTaskCallback. No parsing or code check is done here. The caller reads code and result
 * itself. An optional loading dialog is shown before the request and dismissed before the
 * callback.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

/**
 * 用户任务状态检测
 * 
 */
public class ShopHttpHelper$GetNewTaskStatusAsnycTask extends
		AsyncTask<Void, Void, ResultDTO> {

	private Context mContext = null;
	ShopHttpHelper.ReceiveNewTaskCallback callback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	/**
	 * Task type, sent to getNewTaskStatus unchanged.
	 */
	private int tType;

	public ShopHttpHelper$GetNewTaskStatusAsnycTask(Context context, int tType,
			boolean isShowDialog,
			ShopHttpHelper.ReceiveNewTaskCallback callback) {
		mContext = context;
		mIsShowDialog = isShowDialog;
		this.tType = tType;
		this.callback = callback;
	}

	@Override
	protected ResultDTO doInBackground(Void... params) {
		// The reply, possibly null, is returned as is.
		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getNewTaskStatus(tType);

		return resultDTO;
	}

	@Override
	protected void onPostExecute(ResultDTO result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		// The callback runs after dismissal and gets the reply even when the request failed.
		callback.result(result);

		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		if (mIsShowDialog) {
			mDialog = DialogHelper.showProgressDialog(mContext, mContext
					.getResources().getString(R.string.loading_hint));
		}
		super.onPreExecute();
	}
}
