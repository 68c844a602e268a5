/*
 * Reveals WelComeActivity's login layout as soon as its animator starts, so the layout is visible
 * for the whole run of the animation.
 */
package talmero.shop.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Makes mWelcome_LoginLay visible from onAnimationStart. The other callbacks do nothing.
 */
final class WelcomeLoginStartListener implements Animator.AnimatorListener {
	final WelComeActivity activity;

	WelcomeLoginStartListener(WelComeActivity welcomeactivity) {
		activity = welcomeactivity;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		// This only sets the layout to VISIBLE; nothing in this listener hides it again, so any
		// later hiding must happen elsewhere.
		activity.mWelcome_LoginLay.setVisibility(View.VISIBLE);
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
