/*
 * Stores the image view's selected state as the not-notice-again setting through LightDBHelper,
 * writing true when selected and false otherwise, then cancels the dialog. The state is read at
 * click time, so whatever toggled the view earlier decides the stored value.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import talmero.baobaowd.db.LightDBHelper;

final class NoNoticeAgainListener implements android.view.View.OnClickListener {
	private final ImageView	btn;
	private final Context	context;
	private final Dialog	dialog;

	NoNoticeAgainListener(ImageView btn, Context context, Dialog dialog) {
		this.btn = btn;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (btn.isSelected()) {
			LightDBHelper.setNotNoticeAgain(context, true);
		} else {
			LightDBHelper.setNotNoticeAgain(context, false);
		}
		dialog.cancel();
	}
}
