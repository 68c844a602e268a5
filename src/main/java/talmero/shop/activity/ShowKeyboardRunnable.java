/*
 * Focuses the edit field and asks the input method to show the soft keyboard for it. Focus is
 * requested first so the keyboard targets that field.
 */
package talmero.shop.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
	final ShowKeyboardThread thread;

	ShowKeyboardRunnable(ShowKeyboardThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) thread.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(thread.editText, 0);
	}
}
