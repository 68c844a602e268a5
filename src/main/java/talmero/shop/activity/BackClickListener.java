/*
 * Click handler that forwards any click, whichever view fired it, to the owning WebHtmlActivity's
 * back() method.
 */
package talmero.shop.activity;

import android.view.View;

final class BackClickListener implements android.view.View.OnClickListener {
    final WebHtmlActivity activity;
    
    BackClickListener(WebHtmlActivity webhtmlactivity) {
        activity = webhtmlactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.back();
    }
}
