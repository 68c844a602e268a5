/*
 * Receives, on its Looper thread, login results posted by the listeners, callbacks and login
 * threads, and moves the flow on: Weibo success starts the Weibo server login, a QQ token is saved
 * before onClickUserInfo runs, QQ user info with ret "0" starts the QQ server login, and server
 * replies are tagged with a login type and passed to handLoginResult. Failure codes cancel the
 * progress dialog and show a toast.
 */
package talmero.shop.activity;

import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.qq.QQLoginResult;
import talmero.baobaowd.qq.QQPreferenceUtil;
import talmero.baobaowd.sinaweibo.AccessTokenKeeper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginRegisterHandler extends Handler {
    final LoginRegisterActivity activity;

    LoginRegisterHandler(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Looked up before the switch on every message, though only codes 1 and 6 use it; "phone"
        // is the telephony service name.
        String deviceId = ((TelephonyManager) this.activity.getSystemService("phone")).getDeviceId();
        switch (msg.what) {
            // Sent by SinaLoginResultCallback on success; the stored Weibo user JSON from
            // AccessTokenKeeper goes to sinaWeiboLoginThread with the device id.
            case 1:
                String token = AccessTokenKeeper.readUserJson(this.activity);
                MobclickAgent.onEvent(this.activity, "registerBy", "WeiBo");
                this.activity.sinaWeiboLoginThread(token, deviceId);
                break;
            case 2:
                // Code 2 is the Weibo failure from SinaLoginResultCallback; it closes the dialog
                // opened by SinaLoginClickListener.
                this.activity.cancelProgressDialog(this.activity.mProgressDialog);
                Toast.makeText(this.activity, this.activity.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                try {
                    // msg.obj is the JSONObject from QQLoginUiListener.doComplete; its text is
                    // parsed by Gson into QQLoginResult, and the token, openid and expiry are
                    // saved before setAppIdToken and onClickUserInfo run.
                    QQLoginResult qqLoginResult = GsonHelper.gsonToObj(msg.obj.toString(), QQLoginResult.class);
                    QQPreferenceUtil.getInstance(this.activity).saveString("access_token", qqLoginResult.getAccess_token());
                    QQPreferenceUtil.getInstance(this.activity).saveString("openid", qqLoginResult.getOpenid());
                    QQPreferenceUtil.getInstance(this.activity).saveLong("expires_in", qqLoginResult.getExpires_in());
                    this.activity.setAppIdToken();
                    this.activity.onClickUserInfo();
                    break;
                } catch (Exception e) {
                    LogFile.SaveExceptionLog(e);
                    break;
                }
            case 4:
                // Code 4 comes from QQLoginUiListener.onError.
                this.activity.cancelProgressDialog(this.activity.mProgressDialog);
                Toast.makeText(this.activity, this.activity.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                break;
            case 6:
                JSONObject jsonObj = (JSONObject) msg.obj;
                try {
                    // Only ret "0" counts as success; then the QQ server login runs with the saved
                    // openid, or "" if none was stored, and the user info JSON.
                    if (jsonObj.getString("ret").equals("0")) {
                        MobclickAgent.onEvent(this.activity, "registerBy", "QQ");
                        QQPreferenceUtil.getInstance(this.activity).saveString("userinfo_json", jsonObj.toString());
                        LightDBHelper.setLoginType(this.activity, 1);
                        this.activity.qqLoginThread(QQPreferenceUtil.getInstance(this.activity).getString("openid", ""), jsonObj.toString(), deviceId);
                    } else {
                        ToastHelper.show(this.activity, this.activity.getString(R.string.qq_userinfo_failed));
                    }
                    break;
                } catch (JSONException e2) {
                    LogFile.SaveExceptionLog(e2);
                    break;
                }
            case 7:
                // Same close-and-toast pattern for code 7, with the QQ user-info message.
                this.activity.cancelProgressDialog(this.activity.mProgressDialog);
                ToastHelper.show(this.activity, this.activity.getString(R.string.qq_userinfo_failed));
                break;
            case 10:
                // Codes 10, 11 and 12 carry the server ResultDTO from QQLoginThread,
                // SinaWeiboLoginThread and TaobaoLoginThread, recorded as login types 1, 2 and 5
                // before handLoginResult.
                LightDBHelper.setLoginType(this.activity, 1);
                this.activity.handLoginResult((ResultDTO) msg.obj);
                break;
            case 11:
                LightDBHelper.setLoginType(this.activity, 2);
                this.activity.handLoginResult((ResultDTO) msg.obj);
                break;
            case 12:
                LightDBHelper.setLoginType(this.activity, 5);
                this.activity.handLoginResult((ResultDTO) msg.obj);
                break;
        }
        // Codes outside the switch reach only the base Handler, whose handleMessage does nothing.
        super.handleMessage(msg);
    }
}
