/*
 * Shows a message by handing a ToastLayouts layout with no fixed width to ViewAnimator and
 * starting it, instead of using a Toast; a null message shows nothing and thrown errors are
 * ignored.
 */
package tt.ii.zz.libs.adsbase.toast;

import android.content.Context;

import libs.adsbase.animation.ViewAnimator;

public final class ToastSender {
	private Context appContext;
	public ToastSender(Context context) {
		this.appContext = context.getApplicationContext();
	}

	public final void show(String message) {
		if(message != null){
			try {
				ViewAnimator.create(this.appContext, ToastLayouts.createLayout(appContext, message, 0)).start();
			} catch (Throwable ex) {}
		}
	}
}
