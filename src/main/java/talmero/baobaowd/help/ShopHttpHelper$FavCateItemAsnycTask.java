/*
 * Toggles one goods item's favourite state on the server and mirrors the change in the caller's
 * CateItem. The constructor fixes the target state as the opposite of cateItem.fav, and
 * doInBackground sends it with the item's tbItemId. onPostExecute, on the UI thread, closes the
 * optional progress dialog and updates the item and its favourites count on success. It also shows
 * a toast chosen by the server code and the direction of the toggle.
 */
package talmero.baobaowd.help;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.serverinterface.ShopHttpRequest;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

public class ShopHttpHelper$FavCateItemAsnycTask extends AsyncTask<Void, Void, ResultDTO> {
    private Dialog mDialog = null;
    private Context mContext;
    private boolean mIsShowDialog;
    long uid;
    String token;
    CateItem cateItem;
    ShopHttpHelper.FavCateItemCallback callback;
    boolean fav;

    public ShopHttpHelper$FavCateItemAsnycTask(Context context, long uid, String token, CateItem cateItem, boolean isShowDialog, ShopHttpHelper.FavCateItemCallback callback) {
        this.mContext = context;
        this.mIsShowDialog = isShowDialog;
        this.uid = uid;
        this.token = token;
        this.cateItem = cateItem;
        this.callback = callback;
        // Taken once at construction, so a change to cateItem.fav before the request ends does not
        // alter what is sent or applied. Example: fav false with favorites 10 sends true, and
        // success leaves fav true and favorites 11.
        this.fav = !cateItem.fav;
    }

    protected ResultDTO doInBackground(Void... params) {
        return ShopHttpRequest.getInstance(this.mContext).favCateItem(uid, token, cateItem.tbItemId, fav);
    }

    protected void onPostExecute(ResultDTO result) {
        if (this.mIsShowDialog && this.mDialog != null) {
            this.mDialog.dismiss();
        }

        // The item is changed only here, after code "0"; on any other outcome it keeps its old
        // state. callback is called without a null check, so it must be non-null.
        if (result != null && result.getCode().equals("0")) {

            cateItem.fav = fav;
            if (fav) {
                cateItem.favorites += 1;
                Toast.makeText(mContext, mContext.getString(R.string.fav_add_success),
                        Toast.LENGTH_SHORT).show();
            } else {
                cateItem.favorites -= 1;
                Toast.makeText(mContext, mContext.getString(R.string.fav_cancel_success),
                        Toast.LENGTH_SHORT).show();
            }
            callback.favsuccess();
        } else if (null != result && result.getCode().equals("-601")) {
            Toast.makeText(mContext, mContext.getString(R.string.fav_limit_hint),
                    Toast.LENGTH_SHORT).show();
        } else {
            if (fav) {
                Toast.makeText(mContext, mContext.getString(R.string.fav_add_failed),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.fav_cancel_failed),
                        Toast.LENGTH_SHORT).show();
            }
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
