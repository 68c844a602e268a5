/*
 * Sends the session's user id, avatar URL and nickname to the server via TaobaoLogin.postConnect
 * off the UI thread, then posts the ResultDTO, possibly null, as code 12, which records login type
 * 5.
 */
package talmero.shop.activity;

import android.os.Message;

import com.alibaba.sdk.android.session.model.Session;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.TaobaoLogin;

final class TaobaoLoginThread extends Thread {
    final LoginRegisterActivity activity;
    private final Session session;

    TaobaoLoginThread(LoginRegisterActivity activity, Session session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final void run() {
        ResultDTO result = new TaobaoLogin(this.activity, this.session.getUserId(), this.session.getUser().avatarUrl, this.session.getUser().nick).postConnect();
        Message msg = new Message();
        msg.what = 12;
        msg.obj = result;
        this.activity.mHandler.sendMessage(msg);
    }
}
