/*
 * Downloads the focus-picture list, either the default set or the set for an xid, caches a
 * non-empty result in the database and then passes it to a ShopDataCallback. doInBackground picks
 * the request and parses the JSON off the UI thread. onPostExecute, on the UI thread, closes the
 * optional dialog, writes the cache and calls getChildsData, in that order.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import talmero.baobaowd.db.ShopDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.List;

public class ShopHttpHelper$GetFocusPictureDataAsnycTask extends AsyncTask<Void, Void, List<CateItem>> {

    private int mXid;

    private ShopHttpHelper.ShopDataCallback mCallback = null;

    private Dialog mDialog = null;

    private Context mContext;

    private boolean mIsShowDialog;

    public ShopHttpHelper$GetFocusPictureDataAsnycTask(Context context, int xid, boolean isShowDialog, final ShopHttpHelper.ShopDataCallback callback) {

        this.mContext = context;

        this.mXid = xid;

        this.mCallback = callback;

        this.mIsShowDialog = isShowDialog;

    }

    /**
     * Leaves mXid at its default 0, which doInBackground reads as the request without an xid; the
     * other constructor called with xid 0 behaves the same.
     */
    public ShopHttpHelper$GetFocusPictureDataAsnycTask(Context context, boolean isShowDialog, final ShopHttpHelper.ShopDataCallback callback) {

        this.mContext = context;

        this.mCallback = callback;

        this.mIsShowDialog = isShowDialog;
    }


    protected List<CateItem> doInBackground(Void... params) {

        List<CateItem> mDatas = null;

        ResultDTO result;

        // Example: xid 0 calls getFocusPictureData(), while xid 5 calls getFocusPictureData(5),
        // and 5 is also the key the cache write below uses.
        if (mXid == 0) {

            result = ShopHttpRequest.getInstance(this.mContext).getFocusPictureData();
        } else {

            result = ShopHttpRequest.getInstance(this.mContext).getFocusPictureData(mXid);
        }

        if (result != null && result.getCode().equals("0")) {

            String data = result.getResult();

            if (!TextUtils.isEmpty(data)) {

                mDatas = GsonHelper.gsonToObj(data,

                        new FocusPictureListType(this));
            }
        }

        return mDatas;

    }

    protected void onPostExecute(List<CateItem> result) {

        if (this.mIsShowDialog && this.mDialog != null) {

            this.mDialog.dismiss();
        }

        // Only a non-empty list is turned back into JSON with GsonHelper.gsonTojson and stored
        // under mXid, so a failed or empty response leaves the database untouched. The callback
        // still receives the null or empty list.
        if (result != null && result.size() > 0) {

            ShopDBHelper.insertFocusPictureData(this.mContext, GsonHelper.gsonTojson(result), mXid);
        }

        if (this.mCallback != null) {

            this.mCallback.getChildsData(result);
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
