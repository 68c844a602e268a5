/*
 * Runs on the handler thread after the picture fetch and calls setStartIv only when the fetch
 * result exists and its code is "0".
 */
package talmero.shop.activity;

final class WelcomePictureStartRunnable implements Runnable {
    final WelcomePictureThread thread;

    WelcomePictureStartRunnable(WelcomePictureThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        if (this.thread.result != null && this.thread.result.getCode().equals("0")) {
            this.thread.activity.setStartIv();
        }
    }
}
