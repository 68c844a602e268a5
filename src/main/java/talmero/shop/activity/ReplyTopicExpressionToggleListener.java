/*
 * Toggles the topic reply screen's expression panel. From gone, it hides the soft keyboard and
 * shows the panel. From any other state, it hides the panel.
 */
package talmero.shop.activity;

import android.view.View;

final class ReplyTopicExpressionToggleListener implements
        View.OnClickListener {
    final ReplyTopicActivity activity;

    ReplyTopicExpressionToggleListener(ReplyTopicActivity paramReplyTopicActivity) {
        this.activity = paramReplyTopicActivity;
    }

    @Override
    public final void onClick(View paramView) {
        if (this.activity.mExpressionLayout.getVisibility() == View.GONE) {
            // The keyboard is dismissed before the panel appears, so the panel and the keyboard
            // never take the screen together.
            this.activity.inputMethodManager.hideSoftInputFromWindow(
                    this.activity.mContentEditText.getWindowToken(), 0);
            this.activity.mExpressionLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.mExpressionLayout.setVisibility(View.GONE);
    }
}
