/*
 * Opens the post detail screen for a tapped row of MyReceiveTopicReplyFragment's reply list,
 * reading that row's Post from the fragment's mList.
 */
package talmero.shop.fragment;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.data.Post;

final class ReplyItemClickListener implements AdapterView.OnItemClickListener {
	final MyReceiveTopicReplyFragment fragment;

	ReplyItemClickListener(final MyReceiveTopicReplyFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// position 0 is the list header
		if (position > 0) {
			// Rows sit one below the header, so tapping position 3 reads mList index 2.
			Post item = this.fragment.mList.get(position - 1);
			this.fragment.goPostDetailActivity(item.getTopicId(), 0);
		}
	}
}
