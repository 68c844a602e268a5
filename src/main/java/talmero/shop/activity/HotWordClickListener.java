/*
 * Copies the tapped hot word into the URL field and moves the cursor to its end. It then starts
 * the same search as the check button through handleCheckUrlClick.
 */
package talmero.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.data.HotWord;

final class HotWordClickListener implements AdapterView.OnItemClickListener {
	final ShowScanResultActivity activity;

	HotWordClickListener(final ShowScanResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
		// position indexes mHowWordList directly, so the list view must show that list with no
		// extra rows ahead of it.
		final HotWord hw = this.activity.mHowWordList.get(position);
		this.activity.mUrlEditText.setText(hw.getWord());
		this.activity.mUrlEditText.setSelection(hw.getWord().length());
		this.activity.handleCheckUrlClick();
	}
}
