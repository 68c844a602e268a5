/*
 * Opens a topic's detail page when a list row is tapped, passing the topic's id and type.
 */
package talmero.shop.fragment;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.data.Topic;

final class TopicsItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	final TopicsFragment fragment;

	TopicsItemClickListener(TopicsFragment topicsfragment)
	{
		super();
		fragment = topicsfragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		// Position is shifted by one for the list header
		Topic topic = fragment.mList.get(i - 1);
		// For example, tapping row 1 opens mList index 0, the first topic.
		fragment.goPostDetailActivity(topic.getTopicId(), topic.getTopicType());
	}
}
