/*
 * Collapses the expression panel of TopicDetailActivity when a bound view is clicked; if the panel
 * is not visible, the click does nothing.
 */
package talmero.shop.activity;

import android.view.View;

final class HideExpressionClickListener implements android.view.View.OnClickListener {
    final TopicDetailActivity activity;
    
    HideExpressionClickListener(TopicDetailActivity topicdetailactivity) {
        activity = topicdetailactivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mExpressionLayout.getVisibility() == View.VISIBLE) {
            activity.mExpressionLayout.setVisibility(View.GONE);
        }
    }
}
