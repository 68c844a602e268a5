/*
 * Opens the person center for the User captured at construction, through
 * UserHelper.goPersonCenterActivity with the TopicReplyAdapter's context.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;

final class TopicReplyAuthorClickListener implements View.OnClickListener {
	final TopicReplyAdapter adapter;
	private final User user;

	TopicReplyAuthorClickListener(TopicReplyAdapter adapter, User user) {
		this.adapter = adapter;
		this.user = user;
	}

	@Override
	public final void onClick(View view) {
		UserHelper.goPersonCenterActivity(this.adapter.mContext, this.user);
	}
}
