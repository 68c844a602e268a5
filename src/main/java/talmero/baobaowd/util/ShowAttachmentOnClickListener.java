/*
 * On click, opens the image-showing screen through AttachmentHelper.goShowImageActivity with the
 * whole attachment list and the clicked attachment; a null list makes the click do nothing.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.view.View;

import talmero.baobaowd.data.Attachment;

import java.util.ArrayList;

final class ShowAttachmentOnClickListener implements View.OnClickListener {
	private final ArrayList attachments;
	private final Context context;
	private final Attachment attachment;

	ShowAttachmentOnClickListener(ArrayList attachments, Context context, Attachment attachment) {
		this.attachments = attachments;
		this.context = context;
		this.attachment = attachment;
	}

	@Override
	public void onClick(View emitter) {
		if (attachments != null) {
			
			AttachmentHelper.goShowImageActivity(context, attachments, attachment);
		}
	}
}
