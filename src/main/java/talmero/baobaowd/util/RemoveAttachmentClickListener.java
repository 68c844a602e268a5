/*
 * On click, removes the path from the list passed in, changing it in place, and rebuilds the
 * layout from that list.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 去除附件监听器
 */
final class RemoveAttachmentClickListener implements View.OnClickListener {
	private final List attachments;
	private final String attachmentPath;
	private final Context context;
	private final LinearLayout layout;

	RemoveAttachmentClickListener(List attachments, String attachmentPath, Context context,
			LinearLayout layout) {
		this.attachments = attachments;
		this.attachmentPath = attachmentPath;
		this.context = context;
		this.layout = layout;
	}

	@Override
	public void onClick(View button) {
		// If the path appears twice only the first is removed; if it is absent, the list is
		// unchanged but still redrawn.
		this.attachments.remove(this.attachmentPath);
		// 刷新附件列表
		AttachmentHelper.refreshAttachmentLayout(this.context, this.layout, this.attachments);
	}
}
