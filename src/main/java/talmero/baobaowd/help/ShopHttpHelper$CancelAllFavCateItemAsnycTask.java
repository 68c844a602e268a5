/*
 * Asks the server to remove all of a user's favourite goods in one request and reports the outcome
 * with a toast. AsyncTask runs onPreExecute on the UI thread to show an optional progress dialog,
 * then doInBackground off it to make the ShopHttpRequest call, then onPostExecute back on the UI
 * thread. onPostExecute closes the dialog, shows a success or failure toast and, only on success,
 * notifies the callback.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

public class ShopHttpHelper$CancelAllFavCateItemAsnycTask extends AsyncTask<Void, Void, ResultDTO> {
    private Dialog mDialog = null;
    private Context mContext;
    private boolean mIsShowDialog;
    long uid;
    String token;
    ShopHttpHelper.FavCateItemCallback callback;
    boolean fav;

    public ShopHttpHelper$CancelAllFavCateItemAsnycTask(Context context, long uid, String token, boolean isShowDialog, ShopHttpHelper.FavCateItemCallback callback) {
        this.mContext = context;
        this.mIsShowDialog = isShowDialog;
        this.uid = uid;
        this.token = token;
        this.callback = callback;
    }

    protected ResultDTO doInBackground(Void... params) {
        return ShopHttpRequest.getInstance(this.mContext).cancelAllFavCateItem(uid, token);
    }

    protected void onPostExecute(ResultDTO result) {
        // mDialog is set only when mIsShowDialog was true in onPreExecute, so both checks keep
        // dismiss from running on a dialog that was never shown.
        if (this.mIsShowDialog && this.mDialog != null) {
            this.mDialog.dismiss();
        }

        // Only code "0" counts as success; a null result or any other code gets the failure toast,
        // and the callback is not called.
        if (result != null && result.getCode().equals("0")) {
            Toast.makeText(mContext, mContext.getString(R.string.fav_cancel_success),
                    Toast.LENGTH_SHORT).show();
            callback.favsuccess();
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.fav_cancel_failed),
                    Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        if (this.mIsShowDialog) {
            this.mDialog = DialogHelper.showProgressDialog(this.mContext,
                    this.mContext.getResources().getString(R.string.fav_progress_hint));
        }
        super.onPreExecute();
    }
}
