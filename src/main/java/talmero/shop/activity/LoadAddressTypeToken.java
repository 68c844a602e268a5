/*
 * Holds the List<ReceiverAddress> generic type for Gson, so LoadAddressThread can parse the
 * address list JSON into typed objects.
 */
package talmero.shop.activity;

import com.google.gson.reflect.TypeToken;

import talmero.baobaowd.data.ReceiverAddress;

import java.util.List;

final class LoadAddressTypeToken extends TypeToken<List<ReceiverAddress>> {
    final LoadAddressThread thread;

    LoadAddressTypeToken(LoadAddressThread thread) {
        super();
        this.thread = thread;
    }
}
