/*
 * Opens or closes the expression panel of TopicDetailActivity; guest users are sent through
 * UserHelper.gusestUserGo instead.
 */
package talmero.shop.activity;

import android.view.View;

import talmero.baobaowd.util.UserHelper;

final class ExpressionToggleClickListener implements android.view.View.OnClickListener {
    final TopicDetailActivity activity;

    ExpressionToggleClickListener(TopicDetailActivity topicdetailactivity) {
        activity = topicdetailactivity;
    }

    @Override
    public final void onClick(View view) {
        if (UserHelper.isGusetUser(activity.getThis())) {
            UserHelper.gusestUserGo(activity.getThis());
        } else if (activity.mExpressionLayout.getVisibility() == View.GONE) {
            // The soft keyboard is hidden before the panel opens, so the keyboard and the panel
            // are not shown at the same time.
            activity.inputMethodManager.hideSoftInputFromWindow(activity.mEditText.getWindowToken(), 0);
            activity.mExpressionLayout.setVisibility(View.VISIBLE);
        } else {
            activity.mExpressionLayout.setVisibility(View.GONE);
        }
    }
}
