/*
 * Second step of a chained slide. When the leftward translation ends, it moves the view's layout
 * 50 pixels left. It then starts the animation handed over from SlideOutAnimationListener, which
 * can begin the cycle again.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class SlideBackAnimationListener implements Animation.AnimationListener {
    final SlideOutAnimationListener outer;
    private final View view;
    private final TranslateAnimation animation;

    SlideBackAnimationListener(SlideOutAnimationListener slideOutAnimationListener, View view, TranslateAnimation animation) {
        this.outer = slideOutAnimationListener;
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
        // The shift of -50 undoes the +50 applied when the outward step ended, so the view's
        // bounds return to where they started.
        view.layout(view.getLeft() - 50, view.getTop(), view.getRight() - 50, view.getBottom());
        view.clearAnimation();
        view.startAnimation(animation);
    }
}
