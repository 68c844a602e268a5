/*
 * Runs on the handler's thread after ReplyTopicPostThread returns and maps the server result to
 * feedback on the topic reply screen. The progress dialog is cancelled first, whatever the result.
 */
package talmero.shop.activity;

import android.widget.Toast;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.DialogHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

import java.util.Date;

final class ReplyTopicPostResultRunnable implements Runnable {
	final ReplyTopicPostThread sender;

	ReplyTopicPostResultRunnable(
			ReplyTopicPostThread paramReplyTopicPostThread) {
		this.sender = paramReplyTopicPostThread;
	}

	@Override
	public final void run() {
		DialogHelper.cancelProgressDialog(this.sender.activity.mProgressDialog);

		// Code 0 toasts success, stamps the post with the device time, broadcasts it as a new
		// reply and then finishes the activity.
		if ((this.sender.result != null)
				&& (this.sender.result.getCode().equals("0"))) {
			ToastHelper.toastShow(this.sender.activity,
					this.sender.activity.getString(R.string.reply_success));
			this.sender.post
					.setPostTime(DateHelper.getTextByDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			BroadCastHelper.sendNewPostReplyBroadcast(this.sender.activity,
					this.sender.post);
			this.sender.activity.finish();
		} else if ((this.sender.result != null)
				&& (this.sender.result.getCode().equals("-1023"))) {
			Toast.makeText(this.sender.activity,
					this.sender.activity.getString(R.string.reply_refused),
					Toast.LENGTH_SHORT).show();
		} else if ((this.sender.result != null)
				&& ("-403".equals(this.sender.result.getCode()))) {
			Toast.makeText(this.sender.activity,
					this.sender.activity.getString(R.string.post_forbidden),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this.sender.activity,
					this.sender.activity.getString(R.string.reply_failed),
					Toast.LENGTH_SHORT).show();
		}
		// The send view is re-enabled on every path, so a failed reply can be sent again.
		this.sender.activity.mSendLayout.setEnabled(true);

	}
}
