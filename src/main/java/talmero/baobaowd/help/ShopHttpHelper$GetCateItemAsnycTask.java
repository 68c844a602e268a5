/*
 * Fetches the details of one goods item from a url and hands the parsed CateItem to a callback.
 * onPreExecute may show a loading dialog, and doInBackground makes the ShopHttpRequest call off
 * the UI thread. onPostExecute closes the dialog, then parses the item and delivers it on the UI
 * thread.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

public class ShopHttpHelper$GetCateItemAsnycTask extends AsyncTask<Void, Void, ResultDTO> {
    private Dialog mDialog = null;
    private Context mContext;
    private boolean mIsShowDialog;
    ShopHttpHelper.GetCateItemCallback callback;
    String url;

    public ShopHttpHelper$GetCateItemAsnycTask(Context context, String url, boolean isShowDialog, ShopHttpHelper.GetCateItemCallback callback) {
        this.mContext = context;
        this.mIsShowDialog = isShowDialog;
        this.callback = callback;
        this.url = url;
    }

    protected ResultDTO doInBackground(Void... params) {
        return ShopHttpRequest.getInstance(this.mContext).getDeatilCateItem(url);
    }

    protected void onPostExecute(ResultDTO result) {
        if (this.mIsShowDialog && this.mDialog != null) {
            this.mDialog.dismiss();
        }

        // The callback runs only for code "0" with a non-empty result string. A null result,
        // another code or empty data ends the task without any callback, so the caller receives no
        // failure signal.
        if (result != null && result.getCode().equals("0")) {
            String data = result.getResult();
            if (!TextUtils.isEmpty(data)) {
                CateItem cateItem = GsonHelper.gsonToObj(data, CateItem.class);
                callback.result(cateItem);
            }
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        if (this.mIsShowDialog) {
            this.mDialog = DialogHelper.showProgressDialog(this.mContext,
                    this.mContext.getResources().getString(R.string.loading_hint));
        }
        super.onPreExecute();
    }
}
