/*
 * Dialog button handler that cancels the dialog and then starts LoginRegisterActivity from the
 * given context. The current screen is not finished, so it stays under the login screen.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import talmero.shop.activity.LoginRegisterActivity;

final class LoginPageClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Context context;

    LoginPageClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        Intent login = new Intent(context, LoginRegisterActivity.class);
        context.startActivity(login);
    }
}
