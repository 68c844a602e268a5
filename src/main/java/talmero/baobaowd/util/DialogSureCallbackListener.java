/*
 * Confirm-button handler that cancels the dialog and then calls clickSure only when a callback was
 * given. With a null callback the button just closes the dialog.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class DialogSureCallbackListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogCallBack callback;

    DialogSureCallbackListener(Dialog dialog, DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        if (callback != null) {
            callback.clickSure();
        }
    }
}
