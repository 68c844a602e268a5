/*
 * Cancels the dialog and then finishes the screen it was built with, so one click closes both. The
 * context is cast to Activity, so anything else throws ClassCastException.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class DismissDialogFinishClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Context context;

    DismissDialogFinishClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        ((Activity) context).finish();
    }
}
