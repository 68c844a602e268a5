/*
 * Downloads the mall category list, replaces the locally stored categories with it and passes it
 * to a callback. The request and JSON parsing run in doInBackground. Storing and the callback run
 * in onPostExecute, after the optional loading dialog is dismissed. The callback gets null when
 * the reply is missing, its code is not "0" or its result string is empty.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.MallCate;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.MallCateHelper;
import talmero.shop.R;

import java.util.List;

/**
 * 获取商城分类列表
 * 
 */
public class ShopHttpHelper$GetMallCategoryListAsnycTask extends
		AsyncTask<Void, Void, List<MallCate>> {

	private Context mContext = null;
	private ShopHttpHelper.GetMallCateCallback mCallback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;

	public ShopHttpHelper$GetMallCategoryListAsnycTask(Context context,
			boolean isShowDialog, ShopHttpHelper.GetMallCateCallback callback) {
		mContext = context;
		mCallback = callback;
		mIsShowDialog = isShowDialog;
	}

	protected List<MallCate> doInBackground(Void... params) {
		// Stays null on every failure path, which onPostExecute uses to skip the local store.
		List<MallCate> result = null;

		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getMallCategoryList();

		if (resultDTO != null) {
			if (resultDTO.getCode().equals("0")) {
				String resultString = resultDTO.getResult();

				if (!TextUtils.isEmpty(resultString)) {
					// The JSON array is parsed with the list type given by
					// ShopHttpHelper$MallCateListToken.
					result = GsonHelper.gsonToObj(resultString,
							new ShopHttpHelper$MallCateListToken(this));
				}
			}
		}

		return result;
	}

	protected void onPostExecute(List<MallCate> result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}
		// 获取成功添加到数据库
		if (result != null && !result.isEmpty()) {
			// Old categories are deleted only when a non-empty list arrived, so a failed or empty
			// fetch keeps what was stored before. Delete runs before add so the store is replaced,
			// not appended to.
			MallCateHelper.deleteMallCateList(this.mContext);
			MallCateHelper.addCategoryList(this.mContext, result);
		}

		if (mCallback != null) {
			// The callback runs whether or not the fetch succeeded, so it must handle null.
			mCallback.getMallCate(result);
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
