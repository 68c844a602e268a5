/*
 * Flips the selected state of one fixed button on each click, whatever view was actually clicked.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.widget.Button;

final class ButtonToggleListener implements View.OnClickListener {
	private final Button btn;

	ButtonToggleListener(Button btn) {
		this.btn = btn;
	}

	@Override
	public final void onClick(View v) {
		if (btn.isSelected()) {
			btn.setSelected(false);
		} else {
			btn.setSelected(true);
		}
	}
}
