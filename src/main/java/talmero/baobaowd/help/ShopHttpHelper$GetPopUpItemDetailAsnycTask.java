/*
 * Fetches the goods detail for a popup and passes the raw ResultDTO to a ReceiveNewTaskCallback.
 * The request takes no parameters. The reply is neither parsed nor checked here, so the callback
 * decides how to read it. An optional loading dialog is shown in onPreExecute and dismissed in
 * onPostExecute before the callback.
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
 * 获取弹窗商品详情
 * 
 */
public class ShopHttpHelper$GetPopUpItemDetailAsnycTask extends
		AsyncTask<Void, Void, ResultDTO> {

	private Context mContext = null;
	ShopHttpHelper.ReceiveNewTaskCallback callback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;

	public ShopHttpHelper$GetPopUpItemDetailAsnycTask(Context context,
			boolean isShowDialog,
			ShopHttpHelper.ReceiveNewTaskCallback callback) {
		mContext = context;
		mIsShowDialog = isShowDialog;
		this.callback = callback;
	}

	@Override
	protected ResultDTO doInBackground(Void... params) {
		// The reply is returned as received and may be null.
		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getPopUpItemDetail();

		return resultDTO;
	}

	@Override
	protected void onPostExecute(ResultDTO result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		// Called after dismissal with the reply, even on failure.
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
