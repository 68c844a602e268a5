/*
 * Caps the popup's reply text at mCount characters, using the popup's notNeed flag to tell this
 * watcher's own edits from the user's.
 */
package talmero.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class ReplyPopupTextWatcher implements TextWatcher {
	final ReplyPopup popup;

	ReplyPopupTextWatcher(ReplyPopup paramReplyPopup) {
		this.popup = paramReplyPopup;
	}

	@Override
	public final void afterTextChanged(Editable paramEditable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
		// When the current length plus the inserted count reaches mCount, the text is reset to
		// itself and the cursor is moved to the end. That setText re-enters this watcher, and
		// notNeed makes the nested call only clear the flag. For example, with mCount 100 and
		// length 98, inserting 2 characters gives 100 and triggers the reset.
		if (!this.popup.notNeed) {
			if (paramCharSequence.length() + paramInt3 >= this.popup.mCount) {
				this.popup.notNeed = true;
				this.popup.mContentEditText.setText(this.popup.mContentEditText
						.getText().toString());
				this.popup.mContentEditText.setSelection(this.popup.mContentEditText
						.getText().toString().length());
			}
			
		}
		else {
			this.popup.notNeed = false;
		}
	}

	@Override
	public final void onTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
	}
}
