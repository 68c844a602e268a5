/*
 * On a Weibo login tap while online, records a click event, opens a progress dialog and starts the
 * Weibo login, whose outcome arrives through SinaLoginResultCallback; offline it shows the
 * network-unavailable toast.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.sinaweibo.SinaWeiboHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class SinaLoginClickListener implements View.OnClickListener {
    final LoginRegisterActivity activity;

    SinaLoginClickListener(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkStatus.getNetWorkStatus(this.activity) > 0) {
            MobclickAgent.onEvent(this.activity, "registerClick", "WeiBo");
            // Kept on the activity so LoginRegisterHandler can cancel it when code 2 arrives.
            this.activity.mProgressDialog = DialogHelper.showProgressDialog(this.activity, this.activity.getString(R.string.login_progress));
            this.activity.mSsoHandler = SinaWeiboHelper.login(this.activity, new SinaLoginResultCallback(this));
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.network_unavailable_toast), Toast.LENGTH_SHORT).show();
    }
}
