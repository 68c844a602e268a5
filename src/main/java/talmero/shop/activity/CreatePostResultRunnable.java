/*
 * Runs on the UI thread after CreatePostThread finishes and applies the server's answer to
 * TopicDetailActivity. It first closes the progress dialog, and at the end re-enables mSendLayout,
 * so the send button that SendReplyClickListener disabled comes back whatever the outcome. On code
 * "0" it stamps the post with the local time, appends it, bumps the comment count, recomputes the
 * page count, resets the input area and scrolls to the new reply; other outcomes only show a
 * toast.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.shop.R;

import java.util.Date;

final class CreatePostResultRunnable implements Runnable {
	final CreatePostThread thread;
	
	CreatePostResultRunnable(CreatePostThread createpostthread) {
		thread = createpostthread;
	}

	@Override
	public final void run() {
		DialogHelper.cancelProgressDialog(thread.activity.mProgressDialog);
		if (thread.result != null && thread.result.getCode().equals("0")) {
			// The post time comes from the device clock, not from the server reply.
			String s = DateHelper.getTextByDate(new Date(), "yyyy-MM-dd HH:mm:ss");
			thread.post.setPostTime(s);
			thread.activity.mPostList.add(thread.post);
			// The count is incremented locally by one rather than reloaded from the server.
			thread.activity.mTopic.setCommentCount(Integer.valueOf(1 + thread.activity.mTopic.getCommentCount().intValue()));
			// 20 replies per page
			thread.activity.mToatlPage = thread.activity.mTopic
					.getCommentCount().intValue() / 20;
			// This is ceiling division: 40 comments gives 40 / 20 = 2 pages, while 41 gives 2 with
			// remainder 1, so 3 pages.
			if (thread.activity.mTopic.getCommentCount().intValue() % 20 != 0) {
				thread.activity.mToatlPage = (1 + thread.activity.mTopic
						.getCommentCount().intValue() / 20);
			}
			// The label is the topic_item_reply string followed by the new count in parentheses,
			// for example "(41)" after the 41st reply.
			thread.activity.mReplyCountTv.setText((new StringBuilder(String
					.valueOf(thread.activity
							.getString(R.string.topic_item_reply)))).append(
					"(").append(thread.activity.mTopic.getCommentCount())
					.append(")").toString());
			thread.activity.mTopicReplyAdapter.notifyDataSetChanged();
			thread.activity.mNoDataLayout.setVisibility(View.GONE);
			thread.activity.mReplyCountLayout.setVisibility(View.VISIBLE);
			thread.activity.mExpressionLayout.setVisibility(View.GONE);
			thread.activity.mEditText.setText("");
			// Clearing mFilePath and restoring the placeholder image makes the next send text-only
			// unless a new image is picked, since SendReplyClickListener branches on mFilePath
			// being null.
			thread.activity.mFilePath = null;
			thread.activity.mImgIv
					.setImageResource(R.drawable.upload_add_image);
			// The guard keeps setSelection from receiving -1; after the add above, the list is
			// never empty here.
			if (thread.activity.mPostList.size() > 0) {
				thread.activity.mListView.setSelection(thread.activity.mPostList
						.size() - 1);
			}
			Toast.makeText(thread.activity.getThis(), "回帖成功", Toast.LENGTH_SHORT)
					.show();
		} else if (thread.result != null
				&& thread.result.getCode().equals("-1020")) {
			Toast.makeText(thread.activity.getThis(),
					thread.activity.getString(R.string.server_busy),
					Toast.LENGTH_SHORT).show();
		} else if (thread.result != null
				&& thread.result.getCode().equals("-403")) {
			Toast.makeText(thread.activity.getThis(),
					thread.activity.getString(R.string.nickname_duplicate),
					Toast.LENGTH_SHORT).show();
		} else {
			// Reached when result is null or its code is none of "0", "-1020" and "-403".
			Toast.makeText(thread.activity.getThis(),
					thread.activity.getString(R.string.topic_send_fail),
					Toast.LENGTH_SHORT).show();
		}
		thread.activity.mSendLayout.setEnabled(true);
	}
}
