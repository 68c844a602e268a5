/*
 * Click handler that only dismisses the dialog. It calls no callback and leaves the helper's
 * stored address unchanged.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener
	implements android.view.View.OnClickListener
{

	DialogDismissListener(ProvinceWheelHelper provincewheelhelper, Dialog dialog)
	{
		helper = provincewheelhelper;
		this.dialog = dialog;
	}

	public final void onClick(View view)
	{
		dialog.dismiss();
	}

	final ProvinceWheelHelper helper;
	private final Dialog dialog;
}
