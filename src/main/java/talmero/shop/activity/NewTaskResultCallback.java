/*
 * Handles the new-task reply: with code "0" the result text is parsed into a CateItem, and a
 * non-empty imgUrl is shown through ToastHelper.showFirstGoodsDialog.
 */
package talmero.shop.activity;

import android.text.TextUtils;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.ShopHttpHelper.ReceiveNewTaskCallback;
import talmero.baobaowd.util.ToastHelper;

final class NewTaskResultCallback implements ReceiveNewTaskCallback {
    final MainActivity activity;

    NewTaskResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void result(ResultDTO result) {
        System.out.println("=======================");
        // A null result or any code other than "0" is ignored silently, apart from the separator
        // line printed above.
        if (result != null && result.getCode().equals("0")) {
            CateItem item = GsonHelper.gsonToObj(result.getResult(), CateItem.class);
            if (item != null && !TextUtils.isEmpty(item.imgUrl)) {
                ToastHelper.showFirstGoodsDialog(this.activity.getThis(), item.imgUrl);
            }
        }
    }
}
