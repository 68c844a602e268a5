/*
 * Handles the go-to-page dialog: it checks the typed page number against the activity's page count
 * and, when online, loads that page through changeLzOrNormal.
 */
package talmero.shop.activity;

import android.text.TextUtils;
import android.widget.Toast;

import talmero.baobaowd.interfaces.GoPageDialogCallBack;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

final class GoPageDialogListener implements GoPageDialogCallBack {
    final TopicDetailActivity activity;
    
    GoPageDialogListener(TopicDetailActivity topicdetailactivity) {
        activity = topicdetailactivity;
    }

    @Override
    public final void clickSure(String s) {
        if (!TextUtils.isEmpty(s)) {
            int i = Integer.parseInt(s);
            // Rejects 0 and anything above mToatlPage. For example, with mToatlPage 3, input 3
            // loads page 3, while 0 or 4 shows page_goto_input_fail.
            if (i <= activity.mToatlPage && i != 0) {
                // A network status of 0 or below counts as offline.
                if (NetworkStatus.getNetWorkStatus(activity.getThis()) > 0) {
                    activity.changeLzOrNormal(i);
                } else {
                    Toast.makeText(activity.getThis(), activity.getString(R.string.network_fail), Toast.LENGTH_SHORT)
                         .show();
                }
            } else {
                ToastHelper.show(activity.getThis(), activity.getString(R.string.page_goto_input_fail));
            }
        } else {
            // Empty input gets the same message as an out-of-range page.
            ToastHelper.show(activity.getThis(), activity.getString(R.string.page_goto_input_fail));
        }
    }
}
