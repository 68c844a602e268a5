/*
 * Toggles an image view used as a check box and keeps an OK button matched to it. When checked,
 * the button is enabled and not selected. When unchecked, the button is disabled and marked
 * selected.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

final class CheckBoxEnableListener implements View.OnClickListener {
	private final ImageView	checkBox;
	private final Button	okButton;

	CheckBoxEnableListener(ImageView checkBox, Button okButton) {
		this.checkBox = checkBox;
		this.okButton = okButton;
	}

	@Override
	public final void onClick(View v) {
		if (checkBox.isSelected()) {
			checkBox.setSelected(false);
			okButton.setEnabled(false);
			okButton.setSelected(true);
		} else {
			checkBox.setSelected(true);
			okButton.setEnabled(true);
			okButton.setSelected(false);
		}
	}
}
