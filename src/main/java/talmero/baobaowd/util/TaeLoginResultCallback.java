/*
 * Adapts the SDK login callback to TaeSdkUtil.TAELoginCallback. Failure logs the message and
 * reports a null session. Success logs the user id, login state, login time, avatar and nickname,
 * then passes the session on.
 */
package talmero.baobaowd.util;

import android.util.Log;

import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.session.model.Session;

final class TaeLoginResultCallback implements LoginCallback {
    private final TaeSdkUtil.TAELoginCallback callback;

    TaeLoginResultCallback(TaeSdkUtil.TAELoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(int code, String msg) {
        Log.d("TAE", msg);
        // The error code is not forwarded, so callers can tell a failure only by the null session.
        callback.result(null);
    }

    @Override
    public final void onSuccess(Session session) {
        Log.d("TAE", session.getUserId() + "--state:" + session.isLogin() + "---" + session.getLoginTime() + "---"
                + session.getUser().avatarUrl + "---" + session.getUser().nick);
        callback.result(session);
    }
}
