/*
 * Applies the result of binding a pay account to BindAlipayActivity on the handler's thread. For
 * message code 2 it closes the progress dialog and restores the bind button. A ResultDTO with code
 * "0" records the bound account locally and moves on to ExchangeMoneyActivity; any other code, or
 * a null result, shows a bind failure toast.
 */
package talmero.shop.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

final class BindAlipayHandler extends Handler {

    final BindAlipayActivity activity;

    BindAlipayHandler(BindAlipayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only what 2 is acted on; every message, handled or not, still reaches the base handler
        // afterwards.
        switch(msg.what) {
            case 2:
                DialogHelper.cancelProgressDialog(activity.mProgressDialog);
                // The button is restored before the result is checked, so the user can press it
                // again after a failure.
                activity.mBindBt.setEnabled(true);
                activity.mBindBt.setSelected(false);
                ResultDTO resultDTO = (ResultDTO) msg.obj;
                if(resultDTO != null) {
                    if(resultDTO.getCode().equals("0")){
                        // The activity is finished right after starting the next screen, so back
                        // navigation skips the bind form.
                        LightDBHelper.setBindPay(activity.mAccount,activity);
                        activity.startActivity(ExchangeMoneyActivity.class);
                        activity.finish();
                    }else{
                        Toast.makeText(activity, activity.getString(R.string.bind_fail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.bind_fail), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.handleMessage(msg);
    }
}
