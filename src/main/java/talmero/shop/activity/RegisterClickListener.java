/*
 * A tap on the register entry starts PhoneRegisteActivity; the login screen is not finished.
 */
package talmero.shop.activity;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
    final LoginRegisterActivity activity;

    RegisterClickListener(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(PhoneRegisteActivity.class);
    }
}
