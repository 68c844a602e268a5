/*
 * Confirm-button handler for the address picker. It closes the dialog, builds one address from the
 * helper's current selections, saves it on the helper and passes it to clickOk.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.view.View;

final class AddressConfirmListener
	implements android.view.View.OnClickListener
{

	AddressConfirmListener(ProvinceWheelHelper provincewheelhelper, Dialog dialog, talmero.baobaowd.util.DialogHelper.EditDialogCallBack editdialogcallback)
	{
		helper = provincewheelhelper;
		this.dialog = dialog;
		callBack = editdialogcallback;
	}

	public final void onClick(View view)
	{
		dialog.dismiss();
		// The parts are joined with dashes, so province A, city B and district C give "A-B-C". A
		// null name appears as "null".
		helper.mAddress = (new StringBuilder(String.valueOf(helper.mCurrentProviceName))).append("-").append(helper.mCurrentCityName).append("-").append(helper.mCurrentDistrictName).toString();
		callBack.clickOk(helper.mAddress);
	}

	final ProvinceWheelHelper helper;
	private final Dialog dialog;
	private final talmero.baobaowd.util.DialogHelper.EditDialogCallBack callBack;
}
