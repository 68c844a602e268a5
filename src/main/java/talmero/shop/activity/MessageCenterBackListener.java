/*
 * Click listener that finishes MessageCenterActivity on any click, whatever view it is attached
 * to.
 */
package talmero.shop.activity;

import android.view.View;

final class MessageCenterBackListener implements View.OnClickListener{
	
	MessageCenterBackListener(MessageCenterActivity activity){
		this.activity = activity;
	}
	final MessageCenterActivity activity;

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
