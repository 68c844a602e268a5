/*
 * Puts a fixed string on the system clipboard through the android.text ClipboardManager, then
 * cancels the dialog that offered the copy. The string is captured when the listener is built, not
 * read when it is clicked.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

final class CopyTextDialogListener implements View.OnClickListener {
	private final Context	context;
	private final String	text;
	private final Dialog	dialog;

	CopyTextDialogListener(Context context, String text, Dialog dialog) {
		this.context = context;
		this.text = text;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(text);
		dialog.cancel();
	}
}
