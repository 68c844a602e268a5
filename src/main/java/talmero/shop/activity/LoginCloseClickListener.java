/*
 * Closes the login screen; when the static mIsFromWelcome flag is set, the exit uses the
 * login_slide_out animation with no enter animation.
 */
package talmero.shop.activity;

import android.view.View;
import talmero.shop.R;

final class LoginCloseClickListener implements View.OnClickListener {
    final LoginRegisterActivity activity;

    LoginCloseClickListener(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
        if (LoginRegisterActivity.mIsFromWelcome) {
            // Called right after finish so the transition applies to this close.
            this.activity.overridePendingTransition(0, R.anim.login_slide_out);
        }
    }
}
