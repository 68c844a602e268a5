/*
 * Finishes an address load on the handler's thread. It always closes the progress dialog and
 * re-enables the fields. Only on a code "0" result with a non-empty list does it take the first
 * address as the current one, cache the whole list as JSON and fill the form.
 */
package talmero.shop.activity;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.gson.GsonFactory;
import talmero.baobaowd.util.DialogHelper;

final class LoadAddressUpdateRunnable implements Runnable {
    final LoadAddressThread thread;

    LoadAddressUpdateRunnable(LoadAddressThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
        thread.activity.mConsigneeEt.setEnabled(true);
        thread.activity.mPhoneNumberEt.setEnabled(true);
        thread.activity.mZipcodeEt.setEnabled(true);
        thread.activity.mDetailAddressEt.setEnabled(true);
        if(thread.result != null && thread.result.getCode().equals("0")) {
            // Only the first address is shown and used; the others are kept only in the cached
            // JSON.
            if(thread.addresses != null && thread.addresses.size() > 0) {
                thread.activity.mOldReceiverAddress = thread.addresses.get(0);
                LightDBHelper.setReceiveAddress(GsonFactory.getGsonInstance().toJson(thread.addresses), thread.activity);
                thread.activity.setTvValue(thread.activity.mOldReceiverAddress);
            }
        }
    }
}
