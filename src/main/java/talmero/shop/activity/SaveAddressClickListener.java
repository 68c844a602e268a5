/*
 * Validates the exchange form, then either saves an address before exchanging or exchanges
 * directly. With a network connection it reads and trims the name, phone, zip code and detail
 * address and checks them in a fixed order. An existing address that was edited is updated and
 * passed to SaveAddressThread. An unchanged one goes straight to ExchangeGiftThread with its
 * address id. With no existing address, a new one is built and saved.
 */
package talmero.shop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.data.ReceiverAddress;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class SaveAddressClickListener implements View.OnClickListener {

    final ExchangeActivity activity;

    SaveAddressClickListener(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A status of 0 or less counts as offline and only shows a toast.
        if(NetworkStatus.getNetWorkStatus(activity) > 0) {
            String phone;
            String name = activity.mConsigneeEt.getText().toString().trim();
            phone = activity.mPhoneNumberEt.getText().toString().trim();
            String zipcode = activity.mZipcodeEt.getText().toString().trim();
            String detailAddress = activity.mDetailAddressEt.getText().toString().trim();
            // All four trimmed fields must be non-empty, so a field of only spaces counts as
            // missing.
            if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(zipcode) && !TextUtils.isEmpty(detailAddress)) {
                // Checks stop at the first failure: the phone must be exactly 11 characters, the
                // zip code exactly 6, and a province must be chosen.
                if(phone.length() != 11) {
                    Toast.makeText(activity, activity.getString(R.string.input_right_phone), Toast.LENGTH_SHORT).show();
                } else if(zipcode.length() != 6) {
                    Toast.makeText(activity, activity.getString(R.string.input_right_zipcode), Toast.LENGTH_SHORT).show();
                } else if(TextUtils.isEmpty(activity.mNewProvince)) {
                    Toast.makeText(activity, activity.getString(R.string.input_right_province), Toast.LENGTH_SHORT).show();
                } else if(activity.mOldReceiverAddress != null) {
                    // isChanged compares the form with the stored address; only a change sends the
                    // address through SaveAddressThread together with the gift ids.
                    if(activity.isChanged(name, phone, zipcode, detailAddress, activity.mNewProvince)) {
                        activity.mOldReceiverAddress.setName(name);
                        activity.mOldReceiverAddress.setPhone(phone);
                        activity.mOldReceiverAddress.setZip(zipcode);
                        activity.mOldReceiverAddress.setAddress(detailAddress);
                        activity.mOldReceiverAddress.setUid(activity.mUser.getUid());
                        if(!TextUtils.isEmpty(activity.mNewProvince)) {
                            // The province string is split on "-" into state, city and district,
                            // so "A-B-C" gives state A, city B and district C.
                            String array[] = activity.mNewProvince.split("-");
                            activity.mOldReceiverAddress.setState(array[0]);
                            activity.mOldReceiverAddress.setCity(array[1]);
                            activity.mOldReceiverAddress.setDistrict(array[2]);
                        }
                        new SaveAddressThread(activity, activity.mOldReceiverAddress, activity.getGiftIds()).start();
                    } else {
                        new ExchangeGiftThread(activity, activity.getGiftIds(), phone, name, activity.mOldReceiverAddress.getAddrId()).start();
                    }
                } else {
                    // The new address is kept as mOldReceiverAddress, so a later click takes the
                    // existing-address path.
                    activity.mOldReceiverAddress = new ReceiverAddress(activity.mUser.getUid(), name, phone, zipcode, detailAddress);
                    if(!TextUtils.isEmpty(activity.mNewProvince)) {
                        String array[] = activity.mNewProvince.split("-");
                        activity.mOldReceiverAddress.setState(array[0]);
                        activity.mOldReceiverAddress.setCity(array[1]);
                        activity.mOldReceiverAddress.setDistrict(array[2]);
                    }
                    new SaveAddressThread(activity, activity.mOldReceiverAddress, activity.getGiftIds()).start();

                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.input_not_full), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.nonetwork), Toast.LENGTH_SHORT).show();
        }
    }
}
