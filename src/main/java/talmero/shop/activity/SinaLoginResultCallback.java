/*
 * Turns the Weibo login outcome into a handler code: true becomes 1, which starts the server
 * login, and false becomes 2, which closes the dialog and toasts failure.
 */
package talmero.shop.activity;

import talmero.baobaowd.sinaweibo.SinaWeiboHelper$SinaLoginCallback;

final class SinaLoginResultCallback implements SinaWeiboHelper$SinaLoginCallback {
    final SinaLoginClickListener clickListener;

    SinaLoginResultCallback(SinaLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void result(boolean success) {
        if (success) {
            this.clickListener.activity.mHandler.sendEmptyMessage(1);
        } else {
            this.clickListener.activity.mHandler.sendEmptyMessage(2);
        }
    }
}
