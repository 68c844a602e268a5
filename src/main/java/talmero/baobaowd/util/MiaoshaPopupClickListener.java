/*
 * Click handler for the promotion popup. It cancels the dialog, opens MiaoshaActivity, and stores
 * today's date through LightDBHelper.setPopupTime.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import talmero.baobaowd.db.LightDBHelper;
import talmero.shop.activity.MiaoshaActivity;

import java.util.Date;

final class MiaoshaPopupClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Context context;

    MiaoshaPopupClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        Intent miaosha = new Intent(context, MiaoshaActivity.class);
        context.startActivity(miaosha);
        // The date is formatted by DateHelper with the pattern yyyy-MM-dd, giving a four-digit
        // year and zero-padded month and day.
        LightDBHelper.setPopupTime(DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"), context);
    }
}
