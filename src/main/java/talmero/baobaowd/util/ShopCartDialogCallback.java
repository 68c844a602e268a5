/*
 * Dialog callback in which both buttons open the shopping cart through TaeSdkUtil.goShopCar. The
 * cancel button first stores true through LightDBHelper.setIsNotTipGoShopOrNotFees for this
 * activity.
 */
package talmero.baobaowd.util;

import android.app.Activity;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.interfaces.IDialogCallback;

final class ShopCartDialogCallback implements IDialogCallback {
    private final Activity activity;

    ShopCartDialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelOnClick() {
        LightDBHelper.setIsNotTipGoShopOrNotFees(activity, true);
        TaeSdkUtil.goShopCar(activity);
    }

    @Override
    public final void onConfirmOnClick() {
        TaeSdkUtil.goShopCar(activity);
    }
}
