/*
 * Reports to the server that the current user shared an order and, when the server grants coins,
 * tells the user and broadcasts the gain. The progress dialog is shown in onPreExecute and
 * dismissed in onPostExecute. In between, doInBackground posts the seqId and rebate flag and turns
 * a success response into a ShareOrderLog.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import talmero.baobaowd.data.ShareOrderLog;
import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShareOrder;
import talmero.shop.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UserShareUrlHelper$ShareOrderAsnycTask extends
		AsyncTask<Void, Void, ShareOrderLog> {

	private Context mContext;
	private boolean mIsShowDialog;
	private String seqId;
	private boolean rebate;
	private Dialog mDialog = null;

	public UserShareUrlHelper$ShareOrderAsnycTask(final Context context,
			final boolean showDialog, final String seqid,
			final boolean rebate) {
		mContext = context;
		mIsShowDialog = showDialog;
		this.seqId = seqid;
		this.rebate = rebate;
	}

	@Override
	protected ShareOrderLog doInBackground(Void... arg0) {
		try {
			User user = UserHelper.getUser();
			ShareOrder thread = new ShareOrder(user.getUid(),
					user.getToken(), seqId, rebate);
			ResultDTO result = thread.postConnect();
			// Success needs code "0". The body is then a JSON object whose "shareOrderLog" field
			// is turned back into text and parsed with Gson. Every other outcome ends in null,
			// including the listed negative codes, an empty body or a JSONException.
			if (result != null && result.getCode().equals("0")) {
				String json = result.getResult();

				if (!TextUtils.isEmpty(json)) {
					// A body without a "shareOrderLog" field makes object.get throw JSONException,
					// which is caught below and leads to null.
					JSONObject object = new JSONObject(json);
					String shareOrderJson = object.get("shareOrderLog")
							.toString();
					ShareOrderLog shareOrderLog = GsonHelper.gsonToObj(
							shareOrderJson, ShareOrderLog.class);

					return shareOrderLog;
				}
			} else if (result != null
					&& !(result.getCode().equals("-1050")
							|| result.getCode().equals("-1051") || result
							.getCode().equals("-1052"))) {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(ShareOrderLog result) {
		if (mIsShowDialog && mDialog != null) {
			mDialog.dismiss();
		}

		// Nothing is shown for null or for a coin count of zero or below. For example, coins 5
		// fills 5 into the user_share_getcoins format, and the broadcast carries the same 5.
		if (result != null && result.coins > 0) {
			Toast.makeText(
					mContext,
					String.format(
							mContext.getString(R.string.user_share_getcoins),
							result.coins), Toast.LENGTH_SHORT).show();
			BroadCastHelper.sendAddUserGoldBroadcast(mContext, result.coins);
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
