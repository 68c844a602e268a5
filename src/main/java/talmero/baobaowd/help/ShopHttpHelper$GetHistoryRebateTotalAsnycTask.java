/*
 * Fetches a user's total history rebate as an integer and hands it to a callback. onPreExecute
 * optionally shows a loading dialog, doInBackground sends uid and token to ShopHttpRequest and
 * parses the reply, and onPostExecute dismisses the dialog and passes the number on. The dialog
 * field is set in onPreExecute and read in onPostExecute.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

// 获取历史返利总值
public class ShopHttpHelper$GetHistoryRebateTotalAsnycTask extends
		AsyncTask<Void, Void, Integer> {

	private Context mContext = null;
	private ShopHttpHelper.GetFreezeYoCoinsCallback mCallback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	private long uid;
	private String token;

	public ShopHttpHelper$GetHistoryRebateTotalAsnycTask(Context context,
			long uid, String token, boolean isShowDialog,
			ShopHttpHelper.GetFreezeYoCoinsCallback callback) {
		mContext = context;
		mCallback = callback;
		mIsShowDialog = isShowDialog;
		this.uid = uid;
		this.token = token;
	}

	protected Integer doInBackground(Void... arg0) {
		// Starts at 0, so a null reply, a code other than "0" or an empty result string all reach
		// the callback as 0.
		Integer result = 0;

		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getHistoryReabteTotal(uid, token);
		if (resultDTO != null) {
			if (resultDTO.getCode().equals("0")) {
				String resultString = resultDTO.getResult();

				if (!TextUtils.isEmpty(resultString)) {
					// The result string is read as a decimal integer, so "120" becomes 120.
					result = Integer.parseInt(resultString);
				}
			}
		}

		return result;
	}

	protected void onPostExecute(Integer result) {
		// Both checks are needed because mDialog stays null when the flag was off.
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		if (mCallback != null) {
			mCallback.getResult(result);
		}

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
