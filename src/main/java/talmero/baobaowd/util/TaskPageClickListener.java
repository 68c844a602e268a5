/*
 * Cancels the dialog, starts TaskActivity, and finishes the current screen, so the task page
 * replaces it. The context is cast to Activity for finish, so it must be one.
 */
package talmero.baobaowd.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import talmero.shop.activity.TaskActivity;

final class TaskPageClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Context context;

    TaskPageClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        context.startActivity(new Intent(context, TaskActivity.class));
        ((Activity) context).finish();
    }
}
