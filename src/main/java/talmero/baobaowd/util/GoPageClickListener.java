/*
 * Confirm handler for a dialog that holds a text field. On click it cancels the dialog and passes
 * the field's text to clickSure.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import talmero.baobaowd.interfaces.GoPageDialogCallBack;

final class GoPageClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final GoPageDialogCallBack callback;
    private final EditText editText;

    GoPageClickListener(Dialog dialog, GoPageDialogCallBack callback, EditText editText) {
        this.dialog = dialog;
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        // Surrounding whitespace is trimmed, so input " 12 " arrives as "12" and an empty field
        // gives "".
        callback.clickSure(editText.getText().toString().trim());
    }
}
