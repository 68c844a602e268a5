/*
 * On click, cancels the held dialog and then reports the cancel choice through clickCancel. The
 * callback is dereferenced directly, so a non-null callback is required.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.DialogCallBack;

final class CancelCallbackClickListenerAlt implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogCallBack callback;

    CancelCallbackClickListenerAlt(Dialog dialog, DialogCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        callback.clickCancel();
    }
}
