/*
 * Bridges the QQ authorization callbacks to the login handler: a completed response travels as
 * code 3 with the JSON as msg.obj, and an error as empty code 4, which closes the dialog and
 * toasts failure.
 */
package talmero.shop.activity;

import android.os.Message;

import com.tencent.tauth.UiError;

import talmero.baobaowd.qq.BaseUiListener;

import org.json.JSONObject;

final class QQLoginUiListener extends BaseUiListener {
    final QQLoginClickListener clickListener;

    QQLoginUiListener(QQLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected final void doComplete(JSONObject response) {
        Message msg = new Message();
        msg.what = 3;
        msg.obj = response;
        this.clickListener.activity.mHandler.sendMessage(msg);
    }

    @Override
    public final void onError(UiError e) {
        this.clickListener.activity.mHandler.sendEmptyMessage(4);
    }
}
