/*
 * A tap on the phone-login entry starts PhoneLoginActivity through the activity's startActivity
 * helper, without finishing the login screen.
 */
package talmero.shop.activity;

import android.view.View;

final class PhoneLoginClickListener implements View.OnClickListener {
    final LoginRegisterActivity activity;

    PhoneLoginClickListener(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(PhoneLoginActivity.class);
    }
}
