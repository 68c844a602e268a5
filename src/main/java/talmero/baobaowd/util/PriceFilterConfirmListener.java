/*
 * Dismisses and clears ToastHelper's shared popup, reads the price filter form, and passes the
 * sort button's state, minimum price, maximum price and a rank code to the callback.
 */
package talmero.baobaowd.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import talmero.baobaowd.interfaces.ChoosePriceWindowCallBack;

final class PriceFilterConfirmListener implements View.OnClickListener {
	private final EditText			minPrice;
	private final EditText			maxPrice;
	private final Button			firstRankBtn;
	private final Button			secondRankBtn;
	private final ChoosePriceWindowCallBack	choosePriceWindowCallBack;
	private final Button			sortBtn;

	PriceFilterConfirmListener(EditText minPrice, EditText maxPrice,
			Button firstRankBtn, Button secondRankBtn,
			ChoosePriceWindowCallBack choosePriceWindowCallBack, Button sortBtn) {
		this.minPrice = minPrice;
		this.maxPrice = maxPrice;
		this.firstRankBtn = firstRankBtn;
		this.secondRankBtn = secondRankBtn;
		this.choosePriceWindowCallBack = choosePriceWindowCallBack;
		this.sortBtn = sortBtn;
	}

	@Override
	public final void onClick(View v) {
		ToastHelper.mPopupWindow.dismiss();
		ToastHelper.mPopupWindow = null;
		// A non-integer or out-of-range entry makes parseInt throw. The exception is printed and
		// choose is never called, although the popup has already been dismissed.
		try {
			// Each value stays -1 when its input is empty or no rank button is selected. For
			// example, min "10", max empty and the second rank selected gives choose(sort, 10, -1,
			// 300).
			int min = -1;
			int max = -1;
			int rank = -1;
			if (!TextUtils.isEmpty(minPrice.getText())) {
				min = Integer.parseInt(minPrice.getText().toString());
			}
			if (!TextUtils.isEmpty(maxPrice.getText())) {
				max = Integer.parseInt(maxPrice.getText().toString());
			}
			// The first rank button takes priority: if both are selected, the rank is 200.
			if (firstRankBtn.isSelected()) {
				rank = 200;
			} else if (secondRankBtn.isSelected()) {
				rank = 300;
			}
			choosePriceWindowCallBack.choose(sortBtn.isSelected(), min, max,
					rank);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
