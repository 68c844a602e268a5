/*
 * Runs on the handler's thread after ReplyPopupPostThread finishes and turns the server result
 * code into feedback. Code 0 toasts success, broadcasts the post as a new reply, clears the
 * popup's input and dismisses it. Codes -1023 and -403 each show their own toast. Any other code,
 * or a null result, shows the generic failure toast.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.Toast;

import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.shop.R;

import java.util.Date;

final class ReplyPopupPostResultRunnable implements Runnable {
	final ReplyPopupPostThread sender;

	ReplyPopupPostResultRunnable(ReplyPopupPostThread paramReplyPopupPostThread) {
		this.sender = paramReplyPopupPostThread;
	}

	@Override
	public final void run() {
		if ((this.sender.result != null)
				&& (this.sender.result.getCode().equals("0"))) {
			
			ToastHelper.toastShow(sender.popup.mContext,
					sender.popup.mContext.getString(R.string.reply_success));
			// The post time comes from the device clock in yyyy-MM-dd HH:mm:ss form and is set
			// before the broadcast, so the broadcast post carries it.
			sender.post
					.setPostTime(DateHelper.getTextByDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
			BroadCastHelper.sendNewPostReplyBroadcast(sender.popup.mContext,
					sender.post);
			sender.popup.mContentEditText.setText("");
			// Clearing the image path and resetting the plus icon prepare the popup for a fresh
			// reply the next time it opens.
			sender.popup.mImgsPath = null;
			sender.popup.mImgIv.setImageResource(R.drawable.btn_plus_no);
			sender.popup.mExpressionLayout.setVisibility(View.GONE);
			sender.popup.dismiss();
		} else if ((this.sender.result != null)
				&& (this.sender.result.getCode().equals("-1023"))) {
			Toast.makeText(this.sender.popup.mContext,
					this.sender.popup.mContext.getString(R.string.reply_refused),
					Toast.LENGTH_SHORT).show();
		}else if ((this.sender.result != null)
				&& ("-403".equals(this.sender.result.getCode()))) 
		{
			Toast.makeText(this.sender.popup.mContext,
					this.sender.popup.mContext.getString(R.string.post_forbidden),
					Toast.LENGTH_SHORT).show();
		}
		else {
			Toast.makeText(sender.popup.mContext,
					sender.popup.mContext.getString(R.string.reply_failed),
					Toast.LENGTH_SHORT).show();
		}

		// On every outcome the send view is re-enabled and any progress dialog is closed, so a
		// failed reply can be retried.
		sender.popup.mSendLayout.setEnabled(true);
		if (sender.popup.mProgressDialog != null) {
			sender.popup.mProgressDialog.dismiss();
		}
	}
}
