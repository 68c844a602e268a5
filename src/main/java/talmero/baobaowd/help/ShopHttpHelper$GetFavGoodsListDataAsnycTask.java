/*
 * Loads one page of the user's favourite goods and passes the list to a ShopDataCallback. The JSON
 * is parsed in doInBackground, off the UI thread, with GsonHelper.gsonToObj and a
 * FavGoodsListType. onPostExecute only closes the optional loading dialog and delivers the list
 * through getChildsData.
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

import java.util.List;

public class ShopHttpHelper$GetFavGoodsListDataAsnycTask extends AsyncTask<Void, Void, List<CateItem>> {
    private Dialog mDialog = null;
    private Context mContext;
    private boolean mIsShowDialog;
    long uid;
    String token;

    private ShopHttpHelper.ShopDataCallback mCallback = null;
    /**
     * curPage and mPageSize are sent to getFavGoodsList unchanged;
     * ShopHttpHelper.getFavGoodsListData fills them from its num and clientNum arguments.
     */
    private int curPage;
    private int mPageSize;

    public ShopHttpHelper$GetFavGoodsListDataAsnycTask(Context context, boolean isShowDialog, long uid, String token, int cur, int size, final ShopHttpHelper.ShopDataCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        this.mIsShowDialog = isShowDialog;
        this.curPage = cur;
        this.mPageSize = size;
        this.uid = uid;
        this.token = token;
    }

    protected List<CateItem> doInBackground(Void... params) {
        // Stays null unless the code is "0" and the data is non-empty, so getChildsData receives
        // null for a failed request or an empty body.
        List<CateItem> mDatas = null;
        ResultDTO result = ShopHttpRequest.getInstance(this.mContext).getFavGoodsList(uid, token, curPage, mPageSize);
        if (result != null && result.getCode().equals("0")) {
            String data = result.getResult();
            if (!TextUtils.isEmpty(data)) {
                mDatas = GsonHelper.gsonToObj(data,
                        new FavGoodsListType(this));
            }
        }
        return mDatas;
    }

    protected void onPostExecute(List<CateItem> result) {
        if (this.mIsShowDialog && this.mDialog != null) {
            this.mDialog.dismiss();
        }

        // The callback is optional here; without one, the list is dropped once the dialog closes.
        if (this.mCallback != null) {
            this.mCallback.getChildsData(result);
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
