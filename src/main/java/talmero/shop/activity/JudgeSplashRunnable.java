/*
 * Runs on the handler's thread after the splash delay; unless a welcome-picture click already
 * navigated, it saves a status for the signed-in or guest user, opens MainActivity and closes the
 * judge screen.
 */
package talmero.shop.activity;

import talmero.baobaowd.util.UserStatusHelper;

final class JudgeSplashRunnable implements Runnable {
    final JudgeSplashThread thread;

    JudgeSplashRunnable(JudgeSplashThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        if (!this.thread.activity.jumpAlready) {
            // The signed-in user wins over the guest user, and nothing is saved when mUserStatus
            // already holds a value.
            if (this.thread.activity.mUser != null && this.thread.activity.mUserStatus == null) {
                UserStatusHelper.saveUserStatus(this.thread.activity, this.thread.activity.mUser);
            } else if (this.thread.activity.mGuestUser != null && this.thread.activity.mUserStatus == null) {
                UserStatusHelper.saveUserStatus(this.thread.activity, this.thread.activity.mGuestUser);
            }
            this.thread.activity.startActivity(MainActivity.class);
            this.thread.activity.finish();
        }
    }
}
