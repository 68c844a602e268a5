/*
 * Reveals WelComeActivity's login layout when its animator finishes, so the layout stays as it was
 * while the animation plays. Cancelling a nineoldandroids animator calls onAnimationEnd after
 * onAnimationCancel, so a cancelled animation also shows the layout.
 */
package talmero.shop.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Has the same effect as WelcomeLoginStartListener, but is triggered from onAnimationEnd instead of
 * onAnimationStart.
 */
final class WelcomeLoginEndListener implements Animator.AnimatorListener {
	final WelComeActivity activity;

	WelcomeLoginEndListener(WelComeActivity welcomeactivity) {
		activity = welcomeactivity;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// This only sets the layout to VISIBLE; nothing in this listener hides it again.
		activity.mWelcome_LoginLay.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
	}
}
