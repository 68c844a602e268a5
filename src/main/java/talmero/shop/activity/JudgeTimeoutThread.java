/*
 * Same two-second wait as the splash thread, but it posts JudgeTimeoutRunnable, which jumps to
 * MainActivity without saving user status.
 */
package talmero.shop.activity;

import android.os.Handler;

final class JudgeTimeoutThread extends Thread {
    final JudgeActivity activity;

    public JudgeTimeoutThread(JudgeActivity activity) {
        this.activity = activity;
    }

    /**
     * Bound at construction to the constructing thread's Looper, which runs the posted runnable.
     */
    private Handler handler = new Handler();

    @Override
    public final void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.handler.post(new JudgeTimeoutRunnable(this));
    }
}
