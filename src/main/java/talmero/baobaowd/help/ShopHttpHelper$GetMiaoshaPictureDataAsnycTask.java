/*
 * Fetches the picture list for the miaosha page, caches it as JSON and passes it to a callback.
 * doInBackground reads the current user from UserHelper for uid and token, calls the request and
 * parses the reply. onPostExecute dismisses the optional dialog, stores a non-empty list through
 * ShopDBHelper, then calls the callback. The callback gets null when the reply is missing, its
 * code is not "0" or the result string is empty.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.ViewPicture;
import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;

import java.util.List;

// 获取秒杀页面图片
public class ShopHttpHelper$GetMiaoshaPictureDataAsnycTask extends
		AsyncTask<Void, Void, List<ViewPicture>> {

	private Context mContext = null;
	private ShopHttpHelper$MiaoshaPictureCallback mCallback = null;
	private Dialog mDialog = null;
	private boolean mIsShowDialog;

	public ShopHttpHelper$GetMiaoshaPictureDataAsnycTask(Context context,
			boolean isShowDialog,
			ShopHttpHelper$MiaoshaPictureCallback callback) {
		mContext = context;
		mCallback = callback;
		mIsShowDialog = isShowDialog;
	}

	protected List<ViewPicture> doInBackground(Void... arg0) {

		List<ViewPicture> result = null;
		// The user is read on the background thread at run time, not passed in, so it reflects
		// whoever is logged in when the task executes.
		User user = UserHelper.getUser();
		ResultDTO resultDTO = ShopHttpRequest.getInstance(mContext)
				.getMiaoShaPictureData(user.getUid(), user.getToken(), 5);

		if (resultDTO != null) {
			if (resultDTO.getCode().equals("0")) {
				String resultString = resultDTO.getResult();
				if (!TextUtils.isEmpty(resultString)) {
					// Parsed with the list type given by ShopHttpHelper$ViewPictureListToken.
					result = GsonHelper.gsonToObj(resultString,
							new ShopHttpHelper$ViewPictureListToken(this));
				}
			}
		}
		return result;
	}

	protected void onPostExecute(List<ViewPicture> result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		if (result != null && result.size() > 0) {
			// The parsed list is turned back into JSON before storing, so the cache holds one
			// string, not rows. It is written only for a non-empty list, so a failed fetch keeps
			// the previous cache.
			ShopDBHelper.insertMiaoshaPictureData(mContext,
					GsonHelper.gsonTojson(result));
		}

		if (mCallback != null) {
			// Called with null or an empty list as well, after the cache write.
			mCallback.getChildsData(result);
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
