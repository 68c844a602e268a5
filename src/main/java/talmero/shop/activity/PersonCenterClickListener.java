/*
 * Opens the personal-center screen for the User given at construction, so each listener is tied to
 * one user whichever view fires it.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;

final class PersonCenterClickListener implements android.view.View.OnClickListener {
    final TopicDetailActivity activity;
    private final User user;
    PersonCenterClickListener(TopicDetailActivity topicdetailactivity, User user) {
        activity = topicdetailactivity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        UserHelper.goPersonCenterActivity(activity.getThis(), user);
    }
}
