/*
 * Limits the topic reply text to the activity's mCount characters. It shares the activity's
 * notNeed flag to tell its own edits apart from the user's.
 */
package talmero.shop.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class ReplyTopicTextWatcher implements TextWatcher {
	final ReplyTopicActivity activity;

	ReplyTopicTextWatcher(ReplyTopicActivity paramReplyTopicActivity) {
		this.activity = paramReplyTopicActivity;
	}

	@Override
	public final void afterTextChanged(Editable paramEditable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
		// When the length plus the inserted count reaches mCount, notNeed is set and the text is
		// reset to itself with the cursor at the end. That setText re-enters this watcher, which
		// then only clears notNeed. For example, with mCount 140 and length 139, inserting one
		// character gives 140 and triggers the reset.
		if (!this.activity.notNeed) {
			if (paramCharSequence.length() + paramInt3 >= this.activity.mCount) {
				this.activity.notNeed = true;
				this.activity.mContentEditText.setText(this.activity.mContentEditText
						.getText().toString());
				this.activity.mContentEditText
						.setSelection(this.activity.mContentEditText.getText()
								.toString().length());
			}
			
		}
		else {
			this.activity.notNeed = false;
		}
	}

	@Override
	public final void onTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
	}
}
