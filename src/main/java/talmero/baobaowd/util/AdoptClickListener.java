/*
 * Click handler that cancels its dialog and then calls adopt on the callback, so the callback runs
 * after the dialog has been asked to close.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

import talmero.baobaowd.interfaces.AdoptCallBack;

final class AdoptClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final AdoptCallBack callback;

    AdoptClickListener(Dialog dialog, AdoptCallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        callback.adopt();
    }
}
