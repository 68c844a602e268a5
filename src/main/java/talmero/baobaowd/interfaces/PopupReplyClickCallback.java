/*
 * Reply popup events: dismissal, and image and voice button clicks.
 */
package talmero.baobaowd.interfaces;

/**
 * 回复弹窗
 */
public interface PopupReplyClickCallback {
	void handleOnDismiss();

	void handleOnImageOnClick();

	void handleOnVoiceOnClick();
}
