/*
 * Fetches one page of a user's mall orders and passes the parsed list to a callback. The
 * constructor stores uid, token, status and the paging values, and doInBackground sends them
 * unchanged to getMallOrderList. Unlike the category and mall tasks, nothing is written to local
 * storage. onPostExecute only dismisses the optional dialog and hands the result on. The callback
 * gets null when the reply is missing, its code is not "0" or the result string is empty.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.MallOrder;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.List;

/**
 * 获取商城订单列表
 * 
 */
public class ShopHttpHelper$GetMallOrderAsnycTask extends
AsyncTask<Void, Void, List<MallOrder>> {

	private Context mContext = null;
	private ShopHttpHelper.GetMallOrdersCallback mCallback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	private long mUid;
	private String mToken;
	/**
	 * Order status filter, passed to the server as given.
	 */
	private int mStatus;
	/**
	 * Page size and current page select which slice of orders the server returns. For example,
	 * pageSize 10 with curPage 2 asks for the second page of ten.
	 */
	private int mPageSize;
	private int mCurPage;

	public ShopHttpHelper$GetMallOrderAsnycTask(Context context,
			boolean isShowDialog, long uid, String token, int status, int pageSize, int curPage, ShopHttpHelper.GetMallOrdersCallback callback) {
		mContext = context;
		mCallback = callback;
		mIsShowDialog = isShowDialog;
		mUid = uid;
		mToken = token;
		mStatus = status;
		mPageSize = pageSize;
		mCurPage = curPage;
	}

	protected List<MallOrder> doInBackground(Void... params) {
		List<MallOrder> result = null;

		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getMallOrderList(mUid, mToken, mStatus, mPageSize, mCurPage);

		if (resultDTO != null) {
			if (resultDTO.getCode().equals("0")) {
				String resultString = resultDTO.getResult();

				Log.d("test", "GetMallOrderAsnycTask: " + resultString);
				if (!TextUtils.isEmpty(resultString)) {
					// Parsed with the list type given by ShopHttpHelper$MallOrderListToken.
					result = GsonHelper.gsonToObj(resultString,
							new ShopHttpHelper$MallOrderListToken(this));
				}
			}
		}

		return result;
	}

	protected void onPostExecute(List<MallOrder> result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		if (mCallback != null) {
			// The callback gets null on failure, so an empty page and a failed request can be told
			// apart only by null versus an empty list.
			mCallback.getMallOrderList(result);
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
