/*
 * Opens the person center for the author of the captured Topic through
 * UserHelper.goPersonCenterActivity with the adapter's context. topic.getUser() is read at click
 * time.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.Topic;
import talmero.baobaowd.util.UserHelper;

final class TopicAuthorClickListener implements View.OnClickListener {
	final TopicAdapter adapter;
	private final Topic topic;

	TopicAuthorClickListener(TopicAdapter adapter, Topic topic) {
		this.adapter = adapter;
		this.topic = topic;
	}

	@Override
	public final void onClick(View view) {
		UserHelper.goPersonCenterActivity(this.adapter.mContext, topic.getUser());
	}
}
