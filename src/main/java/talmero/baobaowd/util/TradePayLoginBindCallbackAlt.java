/*
 * Payment callback for the trade SDK. Failure prints the message and cancels ToastHelper's popup.
 * Success shows the pay-success toast and, given a login service and a logged-in session, sends
 * the session's id, avatar and nickname with the app user's uid and token to
 * ShopHttpHelper.bindTaoBaoAndYoYo. Afterwards, users that isGusetUser does not report as guests
 * are taken to PaySuccessActivity.
 */
package talmero.baobaowd.util;

import android.app.Activity;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;

import talmero.baobaowd.data.User;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.shop.activity.PaySuccessActivity;
import talmero.shop.R;

final class TradePayLoginBindCallbackAlt implements TradeProcessCallback {
    private final Activity activity;

    TradePayLoginBindCallbackAlt(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int code, String msg) {
        System.out.println("onFailure=====" + msg);
        ToastHelper.cancelPopup();
    }

    @Override
    public final void onPaySuccess(TradeResult tradeResult) {
        ToastHelper.show(activity, activity.getResources().getString(R.string.pay_success_toast));
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        if (loginService != null) {
            Session userSession = loginService.getSession();
            if (userSession != null) {
                // Only the login state gates the bind; guest users are bound too, and UserHelper
                // must hold a user here.
                if (userSession.isLogin()) {
                    User user = UserHelper.getUser();
                    ShopHttpHelper.bindTaoBaoAndYoYo(activity, user.getUid() + "", user.getToken() + "",
                            userSession.getUserId(), userSession.getUser().avatarUrl,
                            userSession.getUser().nick);
                }
            }
            // Outside the session test, so the jump happens even with no session, as long as the
            // login service exists.
            if (!UserHelper.isGusetUser(activity)) {
                Utils.goActivity(activity, PaySuccessActivity.class);
            }
        }
    }
}
