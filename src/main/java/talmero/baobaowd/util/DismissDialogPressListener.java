/*
 * On each click, cancels the dialog passed at construction and does nothing else.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

final class DismissDialogPressListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissDialogPressListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
