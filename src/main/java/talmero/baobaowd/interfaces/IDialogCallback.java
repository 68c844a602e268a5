package talmero.baobaowd.interfaces;

/**
 * Confirm and cancel buttons of a tip dialog.
 */
public interface IDialogCallback {

	void onConfirmOnClick();

	void onCancelOnClick();
}
