// Stand-in for PinterestLikeAdapterView's com.huewu.pla.lib.internal.PLA_AbsListView (no registry
// serves that library): a plain android.widget.ListView with the library's own scroll listener type.
package com.huewu.pla.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Lays its items out in one plain column, as a ListView does, unlike the library's view, which
 * places them in staggered columns.
 */
public class PLA_AbsListView extends ListView {

	public interface OnScrollListener {
		int SCROLL_STATE_IDLE = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

		void onScrollStateChanged(PLA_AbsListView view, int scrollState);

		void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	public PLA_AbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(final OnScrollListener listener) {
		super.setOnScrollListener(listener == null ? null : new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listener.onScrollStateChanged(PLA_AbsListView.this, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				listener.onScroll(PLA_AbsListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});
	}
}
