/*
 * After the delay, opens MainActivity and finishes the judge screen unless jumpAlready shows a
 * welcome-picture click already navigated; no user status is saved here.
 */
package talmero.shop.activity;

final class JudgeTimeoutRunnable implements Runnable {
    final JudgeTimeoutThread thread;

    JudgeTimeoutRunnable(JudgeTimeoutThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        if (!this.thread.activity.jumpAlready) {
            this.thread.activity.startActivity(MainActivity.class);
            this.thread.activity.finish();
        }
    }
}
