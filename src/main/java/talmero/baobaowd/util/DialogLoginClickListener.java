/*
 * Cancels the dialog and then starts LoginRegisterActivity from the context given at construction.
 * The view passed to onClick is ignored, so every click, whatever it came from, opens the same
 * screen.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import talmero.shop.activity.LoginRegisterActivity;

final class DialogLoginClickListener implements View.OnClickListener {
	private final Context	context;
	private final Dialog	dialog;

	DialogLoginClickListener(Dialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		Intent intent = new Intent(context, LoginRegisterActivity.class);
		context.startActivity(intent);
	}
}
