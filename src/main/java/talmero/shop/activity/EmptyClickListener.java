/*
 * Click listener whose onClick does nothing; it holds a TopicDetailActivity reference but never
 * reads it.
 */
package talmero.shop.activity;

import android.view.View;

final class EmptyClickListener implements android.view.View.OnClickListener {
    final TopicDetailActivity activity;

    EmptyClickListener(TopicDetailActivity topicdetailactivity) {
        activity = topicdetailactivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
