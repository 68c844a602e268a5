/*
 * Receives the frozen coin count, stores it on the fragment's user, saves that user through
 * UserHelper and redraws the user section with initUser.
 */
package talmero.shop.fragment;

import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.UserHelper;

final class PersonCenterFreezeCoinsCallback implements ShopHttpHelper.GetFreezeYoCoinsCallback {
    final PersonCenterFragment fragment;
    
    PersonCenterFreezeCoinsCallback(PersonCenterFragment personCenterFragment) {
    	this.fragment = personCenterFragment;;
    }

    @Override
    public final void getResult(Integer result) {
        fragment.mUser.setFreezeYcoins(result);
        // The saved user then carries the new frozen count, not just the in-memory copy.
        UserHelper.setUser(fragment.mUser);
        fragment.initUser();
    }
}
