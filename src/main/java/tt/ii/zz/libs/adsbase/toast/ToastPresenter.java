/*
 * Shows a message through one reusable Toast built on the application context, replacing its view
 * with a fresh ToastLayouts layout on each show. The show variants differ only in width and
 * gravity, and all use LENGTH_LONG; cancel hides the current toast. A null message shows nothing
 * and thrown errors are swallowed.
 */
package tt.ii.zz.libs.adsbase.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastPresenter {
	private Context appContext;
	private Toast toast;

	public ToastPresenter(Context context) {
		this.appContext = context.getApplicationContext();
		// Built with the constructor and later setView rather than makeText, so the custom layout
		// forms the whole toast.
		this.toast = new Toast(appContext);
	}

	public final void cancel() {
		if(this.toast != null)
			this.toast.cancel();
	}

	public final void showCenter(String message) {
		this.showWithGravity(message, 0, Gravity.CENTER);
	}

	public final void showWithWidth(String message, int width) {
		this.showWithGravity(message, width, Gravity.CENTER);
	}

	public final void showWithGravity(String message, int width, int gravity) {
		if(message != null){
			try {
				this.toast.setGravity(gravity, 0, 0);
				this.toast.setDuration(Toast.LENGTH_LONG);
				this.toast.setView(ToastLayouts.createLayout(this.appContext, message, width));
				this.toast.show();
			} catch (Throwable ex) {}
		}
	}

	public final void showTop(String message) {
		this.showWithGravity(message, 0, Gravity.TOP);
	}
}
