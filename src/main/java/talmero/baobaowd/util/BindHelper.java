/*
 * Routes a user toward the money-exchange screen. Guests go to the guest flow, and users whose
 * bound phone and payment are both stored locally open ExchangeMoneyActivity directly. Everyone
 * else starts a BindInfoThread, but only when a network connection is available. The thread
 * receives this instance, whose stop flag and dialog cancelJudge uses.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.activity.ExchangeMoneyActivity;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

public class BindHelper {
    /**
     * Eleven digits in total, starting with 1.
     */
    public static final String PHONE_REG_EX = "^1\\d{10}$";
    Context mContext;
    Dialog mProgressDialog;
    boolean stop = false;

    public BindHelper(Context context) {
        mContext = context;
    }

    public void cancelJudge() {
        stop = true;
        DialogHelper.cancelProgressDialog(mProgressDialog);
    }

    /**
     * 通过手机和支付绑定结果判断是否显示验证界面
     */
    public void judgeBind() {
        if (UserHelper.isGusetUser(mContext)) {
            UserHelper.gusestUserGo(mContext);
        } else {
            if (!TextUtils.isEmpty(LightDBHelper.getBindPhone(BaoBaoWDApplication.context))
                    && !TextUtils.isEmpty(LightDBHelper.getBindPay(BaoBaoWDApplication.context))) {
                Intent intent = new Intent(mContext, ExchangeMoneyActivity.class);
                mContext.startActivity(intent);
            } else {
                if (NetworkStatus.getNetWorkStatus(mContext) > 0) {
                   // Reset so that an earlier cancelJudge does not carry over to the new thread.
                   stop = false;
                   new BindInfoThread(this).start();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.network_fail), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
