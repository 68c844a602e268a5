/*
 * Requests the detail page address for one mall, using the user's uid and token and the mall id.
 * The raw ResultDTO is passed to the callback without checking its code or parsing it, so the
 * caller decides what success means. An optional loading dialog covers the request.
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
 * 获取商城详情链接地址
 * 
 */
public class ShopHttpHelper$GetMallUrlAsnycTask extends
		AsyncTask<Void, Void, ResultDTO> {

	private Context mContext = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	private long uid;
	private String token;
	private long mallId;
	ShopHttpHelper.GetMallUrlCallback callback = null;

	public ShopHttpHelper$GetMallUrlAsnycTask(Context context,
			boolean isShowDialog, long uid, String token, long mallId,
			ShopHttpHelper.GetMallUrlCallback callback) {
		mContext = context;
		mIsShowDialog = isShowDialog;
		this.uid = uid;
		this.token = token;
		this.mallId = mallId;
		this.callback = callback;
	}

	protected ResultDTO doInBackground(Void... params) {
		// Returns the reply as received, which may be null.
		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getMallInfoUrl(this.uid, this.token, this.mallId);

		return resultDTO;
	}

	protected void onPostExecute(ResultDTO result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		// Runs after the dialog is dismissed, so the callback can open the address with no dialog
		// left on screen.
		callback.getUrl(result);

		super.onPostExecute(result);
	}

	protected void onPreExecute() {
		if (mIsShowDialog) {
			mDialog = DialogHelper.showProgressDialog(mContext, mContext
					.getResources().getString(R.string.loading_hint));
		}
		super.onPreExecute();
	}
}
