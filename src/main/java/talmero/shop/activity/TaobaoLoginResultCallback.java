/*
 * Acts on the TAE login session: a non-null session goes to taeLoginThread with the
 * application-wide device id, while null cancels the progress dialog and shows the login-failed
 * toast.
 */
package talmero.shop.activity;

import android.widget.Toast;

import com.alibaba.sdk.android.session.model.Session;

import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.R;

final class TaobaoLoginResultCallback implements TaeSdkUtil.TAELoginCallback {
    final TaobaoLoginClickListener clickListener;

    TaobaoLoginResultCallback(TaobaoLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void result(Session session) {
        if (session != null) {
            // Returning here leaves the dialog open for the server login that follows.
            this.clickListener.activity.taeLoginThread(session, BaoBaoWDApplication.deviceId);
            return;
        }
        DialogHelper.cancelProgressDialog(this.clickListener.activity.mProgressDialog);
        Toast.makeText(this.clickListener.activity, this.clickListener.activity.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
    }
}
