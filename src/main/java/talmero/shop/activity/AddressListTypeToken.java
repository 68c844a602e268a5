/*
 * Captures the generic type List<ReceiverAddress> through a Gson TypeToken subclass, so a JSON
 * array of receiver addresses can be deserialized into typed objects.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.ReceiverAddress;

import java.util.List;

final class AddressListTypeToken extends TypeToken<List<ReceiverAddress>> {
    final ExchangeActivity activity;

    AddressListTypeToken(ExchangeActivity activity) {
        super();
        this.activity = activity;
    }
}
