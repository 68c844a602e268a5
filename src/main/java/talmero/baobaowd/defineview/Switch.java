package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * On/off switch of the settings rows; a tap toggles it and the checked-change listener hears it.
 */
public class Switch extends ToggleButton {

	public Switch(Context context) {
		super(context);
	}

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
