/*
 * On a QQ login tap with a positive network status, records a click event, then either calls
 * mTencent.a with the requested scopes and a QQLoginUiListener, or, when mTencent.b() is true,
 * goes straight to onClickUserInfo.
 */
package talmero.shop.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.util.NetworkStatus;

final class QQLoginClickListener implements View.OnClickListener {
    final LoginRegisterActivity activity;

    QQLoginClickListener(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With a zero or negative status nothing happens and no toast is shown.
        if (NetworkStatus.getNetWorkStatus(this.activity) > 0) {
            MobclickAgent.onEvent(this.activity, "registerClick", "QQ");
            if (!LoginRegisterActivity.mTencent.b()) {
                LoginRegisterActivity.mTencent.a(this.activity, "get_user_info,get_simple_userinfo,add_share", new QQLoginUiListener(this));
            } else {
                this.activity.onClickUserInfo();
            }
        }
    }
}
