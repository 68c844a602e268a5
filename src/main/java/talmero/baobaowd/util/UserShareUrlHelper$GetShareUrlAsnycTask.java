/*
 * Fetches the current user's share URLs from the server off the UI thread and replaces the locally
 * stored set with them. onPreExecute optionally shows a progress dialog, doInBackground sends the
 * request and parses the list, and onPostExecute dismisses the dialog, writes the rows through
 * UserShareUrlHelper and then notifies the callback.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.data.User;
import talmero.baobaowd.data.UserShareUrl;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.GetShareUrl;
import talmero.shop.R;

import java.util.List;

public class UserShareUrlHelper$GetShareUrlAsnycTask extends
		AsyncTask<Void, Void, List<UserShareUrl>> {

	private Context mContext;
	private boolean mIsShowDialog;
	private Dialog mDialog = null;
	UserShareUrlHelper$GetShareUrlCallBack callback;

	public UserShareUrlHelper$GetShareUrlAsnycTask(final Context context,
			final boolean showDialog, UserShareUrlHelper$GetShareUrlCallBack callBack) {
		mContext = context;
		mIsShowDialog = showDialog;
		this.callback = callBack;
	}

	@Override
	protected List<UserShareUrl> doInBackground(Void... arg0) {

		List<UserShareUrl> list = null;

		// With no logged-in user, no request is sent and the result stays null.
		User user = UserHelper.getUser();
		if (user != null) {
			GetShareUrl thread = new GetShareUrl(user.getUid(),
					user.getToken());
			ResultDTO result = thread.getConnect();

			// Only code "0" with a non-empty body yields a list; any other response leaves null.
			if (result != null && result.getCode().equals("0")) {
				String json = result.getResult();

				if (!TextUtils.isEmpty(json)) {
					list = GsonHelper.gsonToObj(json,
							new ShareUrlListType(this));
				}
			}
		}

		return list;
	}

	@Override
	protected void onPostExecute(List<UserShareUrl> result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		// Stored rows are cleared only when a non-empty list arrived, so a failed or empty fetch
		// keeps the previous URLs.
		if (result != null && result.size() > 0) {

			UserShareUrlHelper.deleteAll(mContext);
			UserShareUrlHelper.addUserShareUrlList(mContext, result);
		}

		// The callback fires whether or not the fetch succeeded, so it cannot tell the two
		// outcomes apart.
		if (callback != null) {
			callback.getResult();
		}

		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		if (mIsShowDialog) {
			mDialog = DialogHelper
					.showProgressDialog(
							mContext,
							mContext.getResources().getString(
									R.string.network_operation_wait_string));
		}
		super.onPreExecute();
	}

}
