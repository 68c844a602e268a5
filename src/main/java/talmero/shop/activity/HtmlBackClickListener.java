/*
 * Click handler that delegates to the HTML activity's back method rather than calling finish
 * directly.
 */
package talmero.shop.activity;

import android.view.View;

final class HtmlBackClickListener implements View.OnClickListener {

	final HtmlActivity activity;

	HtmlBackClickListener(HtmlActivity htmlactivity) {
		activity = htmlactivity;
	}

	public final void onClick(View view) {
		activity.back();
	}
}
