/*
 * Switches the reply list between the original poster's replies only and all replies, by flipping
 * getLzTopicReply, relabelling mChangeLZBt and reloading.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;

final class LzToggleClickListener implements android.view.View.OnClickListener {
    final TopicDetailActivity activity;
    
    LzToggleClickListener(TopicDetailActivity topicdetailactivity) {
        activity = topicdetailactivity;
    }

    @Override
    public final void onClick(View view) {
        // The network check comes first, so the mode flag and label change only when a reload is
        // attempted.
        if (NetworkStatus.getNetWorkStatus(activity.getThis()) > 0) {
            if (activity.getLzTopicReply) {
                activity.getLzTopicReply = false;
                activity.mChangeLZBt.setText(activity.getString(R.string.topic_view_lz));
            } else {
                activity.getLzTopicReply = true;
                activity.mChangeLZBt.setText(activity.getString(R.string.topic_view_normal));
            }
            // The reload always restarts at page 1 of the newly chosen list.
            activity.changeLzOrNormal(1);
        } else {
            Toast.makeText(activity.getThis(), activity.getString(R.string.network_fail), Toast.LENGTH_SHORT)
                 .show();
        }
    }
}
