/*
 * Flips the selected state of the held ImageView on each click. The view passed to onClick is
 * ignored, so the listener can sit on a different view than the one it toggles.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.widget.ImageView;

final class ToggleSelectedClickListener implements View.OnClickListener {
    private final ImageView imageView;

    ToggleSelectedClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        if (imageView.isSelected())
            imageView.setSelected(false);
        else
            imageView.setSelected(true);
    }
}
