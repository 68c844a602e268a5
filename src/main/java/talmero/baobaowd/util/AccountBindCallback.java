/*
 * Receives the result of an account-binding task run through the cloud channel library. On success
 * it saves the bound account text through TaeSdkUtil.saveUserAccount and logs; on failure it only
 * logs the exception, so nothing is stored.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.cchannel.core.task.RunnableCallback;

final class AccountBindCallback implements RunnableCallback {
    private final Context context;
    private final String text;

    AccountBindCallback(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public final void onFailed(Exception e) {
        Log.d("TaeSdkUtil", "@用户绑定账号 ：" + text + " 失败，原因 ： " + e.toString());
    }

    @Override
    public final void onSuccess(Object result) {
        TaeSdkUtil.saveUserAccount(context, text);
        Log.d("TaeSdkUtil", "@用户绑定账号 ：" + text + " 成功");
    }
}
