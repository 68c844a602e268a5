/*
 * Confirm-button handler that cancels the dialog and then calls clickSure. The callback is called
 * without a null check, so it must be non-null.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class SureClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogCallBack callback;

    SureClickListener(Dialog dialog, DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        callback.clickSure();
    }
}
