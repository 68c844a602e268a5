package talmero.baobaowd.interfaces;

/**
 * Buttons of a two-button dialog.
 */
public interface DialogCallBack {

	void clickSure();

	void clickCancel();
}
