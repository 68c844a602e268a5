package talmero.shop.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Makes mWelcome_GuideLay visible from onAnimationStart. This is the reverse of
 * WelcomeGuideHideListener, which hides it from onAnimationEnd.
 */
final class WelcomeGuideShowListener implements Animator.AnimatorListener {
    final WelComeActivity activity;

    WelcomeGuideShowListener(WelComeActivity welcomeactivity) {
        activity = welcomeactivity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        activity.mWelcome_GuideLay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
