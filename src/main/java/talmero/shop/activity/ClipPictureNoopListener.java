/*
 * Click listener whose onClick ignores every click, whatever view it is attached to.
 */
package talmero.shop.activity;

import android.view.View;

final class ClipPictureNoopListener implements View.OnClickListener {
	final ClipPictureActivity activity;

	ClipPictureNoopListener(ClipPictureActivity _clipPictureActivity) {
		activity = _clipPictureActivity;
	}

	@Override
	public final void onClick(View v) {
		// noop
	}
}
