/*
 * Trade SDK callback for a payment flow. Success shows the pay-success toast. With a login service
 * and a logged-in session, and when the app user's isGuest byte is 0, it binds the session's user
 * id, avatar and nickname to the app account through ShopHttpHelper. Non-guest users per
 * isGusetUser then go to PaySuccessActivity. Failure only writes a debug log.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;

import talmero.baobaowd.data.User;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.shop.activity.PaySuccessActivity;
import talmero.shop.R;

final class TradePaySuccessCallback implements TradeProcessCallback {
    private final Activity activity;

    TradePaySuccessCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaySuccess(TradeResult tradeResult) {
        ToastHelper.show(activity, activity.getResources().getString(R.string.pay_success_toast));
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        if (loginService != null) {
            Session userSession = loginService.getSession();
            // The user is fetched before the session test and dereferenced in the condition, so it
            // must exist whenever the session is logged in.
            User user = UserHelper.getUser();
            if (userSession != null) {
                if (userSession.isLogin() && user.getIsGuest().byteValue() == 0)
                    ShopHttpHelper.bindTaoBaoAndYoYo(activity, user.getUid() + "", user.getToken() + "",
                            userSession.getUserId(), userSession.getUser().avatarUrl,
                            userSession.getUser().nick);
            }
            // Evaluated even without a session, but skipped entirely when the login service is
            // missing.
            if (!UserHelper.isGusetUser(activity)) {
                Utils.goActivity(activity, PaySuccessActivity.class);
            }
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        // The popup is not cancelled here; the failure message only goes to the debug log.
        Log.d("TaeSdkUtil", "showCart---failure:---" + msg);
    }
}
