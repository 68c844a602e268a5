/*
 * Posts the two strings given at construction to the server via SinaWeiboLogin.postConnect off the
 * UI thread, and returns the ResultDTO, possibly null, as code 11, which is recorded as login type
 * 2.
 */
package talmero.shop.activity;

import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.SinaWeiboLogin;

final class SinaWeiboLoginThread extends Thread {
    private final String accessToken;
    final LoginRegisterActivity activity;
    private final String uid;

    SinaWeiboLoginThread(LoginRegisterActivity activity, String accessToken, String uid) {
        this.activity = activity;
        this.accessToken = accessToken;
        this.uid = uid;
    }

    @Override
    public final void run() {
        ResultDTO result = new SinaWeiboLogin(this.activity, this.accessToken, this.uid).postConnect();
        Message msg = new Message();
        msg.what = 11;
        msg.obj = result;
        this.activity.mHandler.sendMessage(msg);
    }
}
