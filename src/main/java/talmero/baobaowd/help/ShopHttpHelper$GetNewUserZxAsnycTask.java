/*
 * Fetches one page of new-user news and passes the raw ResultDTO to a ReceiveNewTaskCallback. The
 * page number and page size go to getNewUserZx unchanged. Decoding and the code check are left to
 * the callback. An optional loading dialog wraps the request.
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
 * 获取新用户资讯
 * 
 */
public class ShopHttpHelper$GetNewUserZxAsnycTask extends
		AsyncTask<Void, Void, ResultDTO> {

	private Context mContext = null;
	ShopHttpHelper.ReceiveNewTaskCallback callback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;
	/**
	 * Current page and page size pick the slice the server returns. For example, curPage 1 with
	 * pageSize 20 asks for the first twenty items.
	 */
	private int mCurPage;
	private int mPagesize;

	public ShopHttpHelper$GetNewUserZxAsnycTask(Context context,
			boolean isShowDialog, int curPage, int pageSize,
			ShopHttpHelper.ReceiveNewTaskCallback callback) {
		mContext = context;
		mIsShowDialog = isShowDialog;
		this.mCurPage = curPage;
		this.mPagesize = pageSize;
		this.callback = callback;
	}

	@Override
	protected ResultDTO doInBackground(Void... params) {
		// Returns the reply unparsed, which may be null.
		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getNewUserZx(mCurPage, mPagesize);

		return resultDTO;
	}

	@Override
	protected void onPostExecute(ResultDTO result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		// Gets the reply whether or not the request succeeded.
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
