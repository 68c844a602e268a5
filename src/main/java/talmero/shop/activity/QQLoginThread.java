/*
 * Sends the QQ openid, user info JSON and device id to the server off the UI thread via
 * QQLogin.postConnect, then hands the ResultDTO, possibly null, to mHandler as code 10.
 */
package talmero.shop.activity;

import android.os.Message;

import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.serverinterface.QQLogin;

final class QQLoginThread extends Thread {
    final LoginRegisterActivity activity;
    private final String deviceId;
    private final String openId;
    private final String userInfoJson;

    QQLoginThread(LoginRegisterActivity activity, String openId, String userInfoJson, String deviceId) {
        this.activity = activity;
        this.openId = openId;
        this.userInfoJson = userInfoJson;
        this.deviceId = deviceId;
    }

    @Override
    public final void run() {
        ResultDTO result = new QQLogin(this.activity, this.openId, this.userInfoJson, this.deviceId).postConnect();
        Message msg = new Message();
        // Code 10 makes LoginRegisterHandler set login type 1 and call handLoginResult.
        msg.what = 10;
        msg.obj = result;
        this.activity.mHandler.sendMessage(msg);
    }
}
