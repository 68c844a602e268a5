/*
 * On a Taobao login tap while online, shows the progress dialog and opens the TAE login with
 * TaobaoLoginResultCallback; otherwise it only shows the network-unavailable toast.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.shop.R;

final class TaobaoLoginClickListener implements View.OnClickListener {
    final LoginRegisterActivity activity;

    TaobaoLoginClickListener(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkStatus.getNetWorkStatus(this.activity) > 0) {
            // The dialog is stored in mProgressDialog before login starts so the result callback
            // can cancel it if no session comes back.
            this.activity.mProgressDialog = DialogHelper.showProgressDialog(this.activity, this.activity.getString(R.string.login_progress));
            TaeSdkUtil.showLogin(this.activity, new TaobaoLoginResultCallback(this));
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
    }
}
