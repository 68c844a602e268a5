/*
 * Downloads the malls of one category, replaces the stored malls for that category and passes the
 * list to a callback. mCateId is used both for the request and for the local delete, so the two
 * always refer to the same category. The network call and JSON parsing run in doInBackground.
 * Dialog dismissal, storage and the callback run in onPostExecute. A missing reply, a code other
 * than "0" or an empty result string gives the callback null.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.MallInfo;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.MallInfoHelper;
import talmero.shop.R;

import java.util.List;

/**
 * 获取商城列表
 * 
 */
public class ShopHttpHelper$GetMallInfoListAsnycTask extends
		AsyncTask<Void, Void, List<MallInfo>> {

	private Context mContext = null;
	private ShopHttpHelper.GetMallListCallback mCallback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	/**
	 * Category id sent to the server and used to scope the local delete.
	 */
	private long mCateId;

	public ShopHttpHelper$GetMallInfoListAsnycTask(Context context,
			boolean isShowDialog, long cateId,
			ShopHttpHelper.GetMallListCallback callback) {
		mContext = context;
		mCallback = callback;
		mIsShowDialog = isShowDialog;
		mCateId = cateId;
	}

	protected List<MallInfo> doInBackground(Void... params) {
		List<MallInfo> result = null;

		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getMallInfoList(mCateId);

		if (resultDTO != null) {
			if (resultDTO.getCode().equals("0")) {
				String resultString = resultDTO.getResult();

				Log.d("test", "GetMallInfoListAsnycTask: " + resultString);
				if (!TextUtils.isEmpty(resultString)) {
					// Parsed with the list type given by ShopHttpHelper$MallInfoListToken.
					result = GsonHelper.gsonToObj(resultString,
							new ShopHttpHelper$MallInfoListToken(this));
				}
			}
		}

		return result;
	}

	protected void onPostExecute(List<MallInfo> result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}
		// 获取成功添加到数据库
		if (result != null && !result.isEmpty()) {
			// Deletion is passed mCateId and runs only for a non-empty result, so a failed fetch
			// leaves the stored malls of this category in place.
			MallInfoHelper.deleteMallInfoListByCate(this.mContext, mCateId);
			MallInfoHelper.addMallInfoList(this.mContext, result);
		}

		if (mCallback != null) {
			// Called even when result is null, so the callback must handle that case.
			mCallback.getMallInfoList(result);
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
