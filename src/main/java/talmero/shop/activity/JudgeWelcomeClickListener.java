/*
 * Handles taps on the welcome picture by its jump type: 3 opens jumpValue in HtmlActivity, 4 hands
 * jumpValue to the system as a VIEW intent, and any other type does nothing.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import talmero.baobaowd.data.WelcomePicture;

final class JudgeWelcomeClickListener implements View.OnClickListener {
    private final WelcomePicture picture;
    final JudgeActivity activity;

    JudgeWelcomeClickListener(JudgeActivity activity, WelcomePicture picture) {
        this.activity = activity;
        this.picture = picture;
    }

    @Override
    public final void onClick(View v) {
        if (this.picture.getJumpType().intValue() == 3) {
            // Setting jumpAlready keeps the delayed splash and timeout runnables from also
            // starting MainActivity after this screen is left.
            this.activity.jumpAlready = true;
            Intent htmlIntent = new Intent(this.activity, HtmlActivity.class);
            htmlIntent.putExtra("url", this.picture.getJumpValue());
            // Records JudgeActivity as the caller under the "from" extra; the type 4 path sends no
            // such extra.
            htmlIntent.putExtra("from", "JudgeActivity");
            this.activity.startActivity(htmlIntent);
            this.activity.finish();
        } else if (this.picture.getJumpType().intValue() == 4) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.picture.getJumpValue()));
            this.activity.startActivity(intent);
            this.activity.jumpAlready = true;
            this.activity.finish();
        }
    }
}
