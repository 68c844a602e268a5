/*
 * Dialog callback for a failed topic post: confirming calls handleSendMsg on the task's activity
 * to send again, and cancelling does nothing.
 */
package talmero.shop.activity;

import talmero.baobaowd.interfaces.DialogCallBack;

final class RetrySendDialogCallBack implements DialogCallBack {

    final CreateTopicTask task;

    RetrySendDialogCallBack(CreateTopicTask task) {
        this.task = task;
    }

    @Override
    public final void clickSure() {
        task.activity.handleSendMsg();
    }

    @Override
    public final void clickCancel() {}
}
