/*
 * Item-click listener for the exchange-record list, holding the ExchangeRecordPagerViewHelper it
 * was created with.
 */
package talmero.baobaowd.adapter;

import android.view.View;
import android.widget.AdapterView;

final class ExchangeRecordItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Pager helper that owns the list this listener is attached to.
	 */
	final ExchangeRecordPagerViewHelper helper;

	ExchangeRecordItemClickListener(ExchangeRecordPagerViewHelper helper0) {
		helper = helper0;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
	}
}
