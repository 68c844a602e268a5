/*
 * Handles a fetched user profile. When the fragment is still attached and the call returned code
 * "0", the JSON is parsed into a User, which is stored through UserHelper, broadcast and redrawn.
 * If it is the signed-in user, local fields are first merged into it.
 */
package talmero.shop.fragment;

import talmero.baobaowd.data.User;
import talmero.baobaowd.dto.ResultDTO;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.ServiceInterfaceHelper;
import talmero.baobaowd.util.UserHelper;

final class PersonCenterUserInfoCallBack implements ServiceInterfaceHelper.InterfaceCallBack {
    final PersonCenterFragment fragment;
    
    PersonCenterUserInfoCallBack(PersonCenterFragment personCenterFragment) {
    	this.fragment = personCenterFragment;;
    }

    @Override
    public final void getResultDTO(ResultDTO resultDTO) {
        // getActivity is null once the fragment is detached, so late responses are dropped before
        // any view or broadcast work.
        if (fragment.getActivity() != null && resultDTO != null && resultDTO.getCode().equals("0")) {
            User user = GsonHelper.gsonToObj(resultDTO.getResult(), User.class);
            if (user != null) {
                // For the signed-in user, the token, invite count and frozen coins are copied from
                // the current user, so storing the fetched profile keeps those values.
                if (user.getUid().equals(fragment.mUser.getUid())) {
                    user.setIsSelf((byte) 1);
                    user.setToken(fragment.mUser.getToken());
                    user.setInviteUserCount(fragment.mUser.getInviteUserCount());
                    user.setFreezeYcoins(fragment.mUser.getFreezeYcoins());
                }
                UserHelper.setUser(user);
                // Sent after setUser, so the stored user is already updated when the broadcast
                // goes out.
                BroadCastHelper.sendRefreshMainBroadcast(fragment.getActivity(), (byte) 1);
                fragment.initUser();
            }
        }
    }
}
