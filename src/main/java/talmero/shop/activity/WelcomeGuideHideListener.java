package talmero.shop.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Sets mWelcome_GuideLay to GONE from onAnimationEnd, so it no longer takes up layout space. The
 * other callbacks are empty.
 */
final class WelcomeGuideHideListener implements Animator.AnimatorListener {
    final WelComeActivity activity;

    WelcomeGuideHideListener(WelComeActivity welcomeactivity) {
        activity = welcomeactivity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.mWelcome_GuideLay.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
