/*
 * Sleeps two seconds off the UI thread, then posts JudgeSplashRunnable to the handler; an
 * interrupt only cuts the wait short and the post still happens.
 */
package talmero.shop.activity;

import android.os.Handler;

final class JudgeSplashThread extends Thread {
    final JudgeActivity activity;

    public JudgeSplashThread(JudgeActivity activity) {
        this.activity = activity;
    }

    /**
     * Created during construction, so it binds to the constructing thread's Looper and that thread
     * runs the posted runnable.
     */
    private Handler handler = new Handler();

    @Override
    public final void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.handler.post(new JudgeSplashRunnable(this));
    }
}
