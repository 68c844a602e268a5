/*
 * Toggles the first button. Selecting it also deselects the second, while deselecting it leaves
 * the second as it was. After a click the two are never both selected.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.widget.Button;

final class PriceLowToHighToggleListener implements View.OnClickListener {
	private final Button btn1;
	private final Button btn2;

	PriceLowToHighToggleListener(Button btn1, Button btn2) {
		this.btn1 = btn1;
		this.btn2 = btn2;
	}

	@Override
	public final void onClick(View v) {
		if (btn1.isSelected()) {
			btn1.setSelected(false);
		} else {
			btn1.setSelected(true);
			btn2.setSelected(false);
		}
	}
}
