/*
 * Click listener with an empty onClick, so clicks on its view have no effect.
 */
package talmero.baobaowd.util;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }

}
