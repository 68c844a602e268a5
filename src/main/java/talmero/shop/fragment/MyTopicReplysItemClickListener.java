/*
 * Opens the topic detail screen for a tapped reply, using the reply's topic id.
 */
package talmero.shop.fragment;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.data.Post;

final class MyTopicReplysItemClickListener implements AdapterView.OnItemClickListener {
    final MyTopicReplysFragment fragment;
    
    MyTopicReplysItemClickListener(MyTopicReplysFragment myTopicReplysFragment) {
    	this.fragment = myTopicReplysFragment;;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored and the other rows are shifted by one, so position 3 reads
        // mList.get(2).
        if (position > 0) {
        	Post post = fragment.mList.get(position - 1);
        	// Replies always pass topic type 0.
        	fragment.goPostDetailActivity(post.getTopicId(),0);
        }
    }
}
