/*
 * Fetches the number that getFreenzeYoCoins returns for a user and passes it to a
 * GetFreezeYoCoinsCallback. doInBackground makes the request and parses the number off the UI
 * thread. onPostExecute closes the optional loading dialog and calls the callback on the UI
 * thread.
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

public class ShopHttpHelper$GetFreezeYoCoinsAsnycTask extends AsyncTask<Void, Void, Integer> {

    private ShopHttpHelper.GetFreezeYoCoinsCallback mCallback = null;

    private Context mContext;

    private Dialog mDialog = null;

    private boolean mIsShowDialog;

    long uid;

    public ShopHttpHelper$GetFreezeYoCoinsAsnycTask(Context context, long uid, boolean isShowDialog, final ShopHttpHelper.GetFreezeYoCoinsCallback callback) {

        this.mContext = context;

        this.mCallback = callback;

        this.mIsShowDialog = isShowDialog;
        this.uid = uid;

    }

    protected Integer doInBackground(Void... params) {
        // Starts at 0 and is replaced only when the code is "0" and the data is non-empty, so a
        // failed request reaches the callback as 0, just like a real zero. Example: data "25"
        // yields 25.
        Integer mDatas = 0;

        ResultDTO result = ShopHttpRequest.getInstance(this.mContext).getFreenzeYoCoins(uid);
        if (result != null && result.getCode().equals("0")) {
            String data = result.getResult();
            if (!TextUtils.isEmpty(data)) {
                mDatas = Integer.parseInt(data);
            }
        }
        return mDatas;
    }

    protected void onPostExecute(Integer result) {

        if (this.mIsShowDialog && this.mDialog != null) {

            this.mDialog.dismiss();
        }

        // The callback is optional; without one, the value is discarded after the dialog closes.
        if (this.mCallback != null) {

            this.mCallback.getResult(result);
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {

        if (this.mIsShowDialog) {

            this.mDialog = DialogHelper.showProgressDialog(this.mContext, this.mContext.getResources().getString(R.string.loading_hint));
        }
        super.onPreExecute();
    }
}
