/*
 * Opens the personal-center screen for the User shown in a MyReceiveTopicReplyAdapter row.
 */
package talmero.baobaowd.adapter;

import android.view.View;

import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;

final class MyReplyUserClickListener implements android.view.View.OnClickListener {
	final MyReceiveTopicReplyAdapter adapter;
	private final User user;

	MyReplyUserClickListener(MyReceiveTopicReplyAdapter adapter0, User user0) {
		adapter = adapter0;
		user = user0;
	}

	public final void onClick(View view) {
		UserHelper.goPersonCenterActivity(adapter.mContext, user);
	}
}
