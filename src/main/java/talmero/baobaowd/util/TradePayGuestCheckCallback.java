/*
 * Trade SDK callback for a payment flow. Failure prints the message and closes the popup held by
 * ToastHelper. Payment success shows the pay-success toast, then needs the login service. With a
 * logged-in session and a user whose isGuest byte is 0, it binds the session's id, avatar and
 * nickname to the app account. Users that UserHelper.isGusetUser does not report as guests are
 * then sent to PaySuccessActivity.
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

final class TradePayGuestCheckCallback implements TradeProcessCallback {
    private final Activity activity;

    TradePayGuestCheckCallback(Activity activity) {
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
            // The user is read before the session check and dereferenced in the condition, so it
            // must be non-null whenever a logged-in session exists.
            User user = UserHelper.getUser();
            if (userSession != null) {
                if (userSession.isLogin() && user.getIsGuest().byteValue() == 0)
                    ShopHttpHelper.bindTaoBaoAndYoYo(activity, user.getUid() + "", user.getToken() + "",
                            userSession.getUserId(), userSession.getUser().avatarUrl,
                            userSession.getUser().nick);
            }
            // This check sits outside the session test, so it runs even with no session, but not
            // when the login service is missing.
            if (!UserHelper.isGusetUser(activity)) {
                Utils.goActivity(activity, PaySuccessActivity.class);
            }
        }
    }
}
