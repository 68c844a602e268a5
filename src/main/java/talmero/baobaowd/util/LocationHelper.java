/*
 * Decides which users need a location lookup and runs the lookup through a helper instance that
 * holds the context and user.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.text.TextUtils;

import talmero.baobaowd.data.User;

public class LocationHelper {
    private User mUser;
    private Context mContext;

    public LocationHelper(Context ctx, User user) {
        mContext = ctx;
        mUser = user;
    }

    public static void startGetLocation(Context ctx, User user) {
        // Eligible users are the self user, or a guest whose uid is not 1000; the lookup runs only
        // when the city is still empty.
        if (user.getIsSelf().byteValue() == 1 || (user.getIsGuest().byteValue() == 1 && !user.getUid().equals(1000L))) {
            if (TextUtils.isEmpty(user.getCity())) {
                new LocationHelper(ctx, user).getLocation();
            }
        }

    }


    public void getLocation() {
    }
}
