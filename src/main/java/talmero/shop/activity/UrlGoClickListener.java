/*
 * Opens the URL typed into the test activity's EditText through TaeSdkUtil.showPage, or toasts a
 * fixed message when the field is empty.
 */
package talmero.shop.activity;

import android.view.View;

import com.ta.utdid2.android.utils.StringUtils;

import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;

final class UrlGoClickListener implements View.OnClickListener {
    final TestShowPageActivity activity;

    UrlGoClickListener(TestShowPageActivity testshowpageactivity) {
        activity = testshowpageactivity;
    }

    @Override
    public final void onClick(View view) {
        // The text is read separately for the check and for the call, and it is not trimmed before
        // either.
        if (!StringUtils.isEmpty(activity.et.getText().toString())) {
            TaeSdkUtil.showPage(activity.getThis(), activity.et.getText().toString());
            return;
        } else {
            ToastHelper.show(activity.getThis(), "URL\u4E3A\u7A7A\uFF01");
            return;
        }
    }
}
