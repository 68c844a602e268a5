/*
 * Cancel-button handler that cancels the dialog and then calls clickCancel on the callback. The
 * callback is called without a null check, so one must be supplied.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class CancelCallbackClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogCallBack callback;

    CancelCallbackClickListener(Dialog dialog, DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        callback.clickCancel();
    }
}
