/*
 * Opens the detail screen for a tapped topic, passing its id and topic type.
 */
package talmero.shop.fragment;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.data.Topic;

final class MyTopicsItemClickListener implements AdapterView.OnItemClickListener {
    final MyTopicsFragment fragment;
    
    MyTopicsItemClickListener(MyTopicsFragment myTopicsFragment) {
    	this.fragment = myTopicsFragment;;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored and the other rows are shifted by one, so position 1 opens
        // mList.get(0).
        if (position > 0) {
        	Topic topic = fragment.mList.get(position - 1);
        	fragment.goPostDetailActivity(topic.getTopicId(),topic.getTopicType());
        }
    }
}
