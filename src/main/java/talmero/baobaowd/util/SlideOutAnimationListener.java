/*
 * First step of a chained slide. When the watched animation ends, the view's layout is shifted 50
 * pixels right. A 500 ms translation from 0 to -50 then starts, which draws the view back at its
 * old spot. SlideBackAnimationListener then restores the layout and replays the stored animation.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class SlideOutAnimationListener implements Animation.AnimationListener {
    private final View view;
    private final TranslateAnimation animation;

    SlideOutAnimationListener(View view, TranslateAnimation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation anim) {
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        view.layout(view.getLeft() + 50, view.getTop(), view.getRight() + 50, view.getBottom());
        TranslateAnimation tlAnimation = new TranslateAnimation(0, -50, 0, 0);
        tlAnimation.setAnimationListener(new SlideBackAnimationListener(this, view, this.animation));
        tlAnimation.setDuration(500);
        // clearAnimation detaches the finished animation before the new one is started.
        view.clearAnimation();
        view.startAnimation(tlAnimation);
    }
}
