/*
 * Reacts to session changes from the session SDK. When the new session is logged in, it passes the
 * app user's uid and token, plus the session's user id, avatar URL and nickname, to
 * ShopHttpHelper.bindTaoBaoAndYoYo.
 */
package talmero.baobaowd.util;

import android.content.Context;

import com.alibaba.sdk.android.session.SessionListener;
import com.alibaba.sdk.android.session.model.Session;

import talmero.baobaowd.data.User;
import talmero.baobaowd.help.ShopHttpHelper;

final class SessionStateListener implements SessionListener {
    private final Context context;

    SessionStateListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onStateChanged(Session userSession) {
        if (userSession.isLogin()) {
            // UserHelper must hold a user whenever a logged-in session arrives, since uid and
            // token are read without a null check.
            User user = UserHelper.getUser();
            ShopHttpHelper.bindTaoBaoAndYoYo(context, user.getUid() + "", user.getToken() + "", userSession.getUserId(),
                    userSession.getUser().avatarUrl, userSession.getUser().nick);
        }
    }
}
