/*
 * On a long press, reads the text view's current text, trims it and shows the copy dialog for it.
 * Returning true marks the long press as consumed.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class CopyTextLongClickListener implements View.OnLongClickListener {
	private final Context mContext;
	private final TextView textView;

	CopyTextLongClickListener(Context context, TextView textView) {
		this.mContext = context;
		this.textView = textView;
	}

	@Override
	public final boolean onLongClick(View v) {
		ToastHelper.showCopyDialog(mContext, textView.getText()
				.toString().trim());
		return true;
	}
}
