/*
 * Forwards a click on the avatar view to the status activity, which opens the avatar chooser
 * dialog.
 */
package talmero.shop.activity;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {
	final StatusActivity activity;

	AvatarClickListener(StatusActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showChooseAvatarDialog();
	}

}
