/*
 * Handles the outcome of cloud channel initialisation. Success logs and, when UserHelper holds a
 * user, binds the channel to an account name made of the prefix dy2_ and the user's uid. Failure
 * only logs.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.cchannel.core.task.RunnableCallbackAdapter;

final class CloudChannelInitCallback extends RunnableCallbackAdapter {
    private final Context context;

    CloudChannelInitCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("CCP", "init cloudchannel success");
        if (UserHelper.getUser() != null) {
            // Example: uid 42 gives account name dy2_42.
            TaeSdkUtil.bindAccount(context, "dy2_" + UserHelper.getUser().getUid());
        }
    }

    @Override
    public final void onFailed(Exception e) {
        Log.d("CCP", "init cloudchannel failed");
    }
}
