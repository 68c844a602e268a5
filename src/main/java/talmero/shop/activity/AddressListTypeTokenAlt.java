/*
 * Holds the List<ReceiverAddress> generic type as a Gson TypeToken subclass, letting Gson turn a
 * JSON address array into ReceiverAddress objects.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.ReceiverAddress;

import java.util.List;

final class AddressListTypeTokenAlt extends TypeToken<List<ReceiverAddress>> {
    final ExchangeActivity activity;

    AddressListTypeTokenAlt(ExchangeActivity activity) {
        super();
        this.activity = activity;
    }
}
