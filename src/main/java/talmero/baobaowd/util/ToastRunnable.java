/*
 * Runnable that shows its text as a short Toast when run. Toast.makeText needs a thread with a
 * Looper, so post it to such a thread, like the main one.
 */
package talmero.baobaowd.util;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    private final Context context;
    private final String text;

    ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public final void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
