/*
 * Runs when the 50-pixel downward translation started by SlideUpAnimationListener ends. It moves
 * the view's layout down by the same 50 pixels, clears the finished animation and starts the down
 * animation that was passed along from the outer listener.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class SlideDownAnimationListener implements Animation.AnimationListener {
	final SlideUpAnimationListener	outer;
	private final View				toast;
	private final TranslateAnimation	translateAnimationDown;

	SlideDownAnimationListener(SlideUpAnimationListener outer, View toast, TranslateAnimation translateAnimationDown) {
		this.outer = outer;
		this.toast = toast;
		this.translateAnimationDown = translateAnimationDown;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// The translation does not move the layout itself, so shifting the layout by the same 50
		// pixels keeps the view where the animation left it once the animation is cleared.
		toast.layout(toast.getLeft(), toast.getTop() + 50, toast.getRight(), toast
				.getBottom() + 50);
		toast.clearAnimation();
		toast.startAnimation(translateAnimationDown);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

}
