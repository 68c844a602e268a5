/*
 * On click, hands the full attachment list and the clicked attachment to
 * AttachmentHelper.goShowImageActivity; when the list is null the click does nothing.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.view.View;

import talmero.baobaowd.data.Attachment;

import java.util.ArrayList;

final class ShowImageClickListener implements View.OnClickListener {
	private final ArrayList attachments;
	private final Context context;
	private final Attachment attachment;

	ShowImageClickListener(ArrayList attachments, Context context,
			Attachment attachment) {
		this.attachments = attachments;
		this.context = context;
		this.attachment = attachment;
	}

	@Override
	public void onClick(View emitter) {
		if (attachments != null && attachments != null) {
			// 点击弹出查看照片页面
			AttachmentHelper.goShowImageActivity(context, attachments,
					attachment);
		}
	}
}
