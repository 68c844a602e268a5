/*
 * Cancels the popup dialog and saves today's date, formatted yyyy-MM-dd, through
 * LightDBHelper.setPopupTime. MiaoshaPopupClickListener writes the same date, so closing the popup
 * and opening it record the same value.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import talmero.baobaowd.db.LightDBHelper;

import java.util.Date;

final class PopupTimeDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Context context;

    PopupTimeDismissListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        LightDBHelper.setPopupTime(DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"), context);
    }
}
