/*
 * When its animation ends, lifts the view's layout 50 pixels. It then starts a new 500 ms
 * animation that translates the view from 0 to 50 pixels downward and hands its end to
 * SlideDownAnimationListener, which in turn starts the down animation given here. The two
 * listeners chain animations in this fixed order.
 */
package talmero.baobaowd.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class SlideUpAnimationListener implements Animation.AnimationListener {
	private final View					toast;
	private final TranslateAnimation	translateAnimationDown;

	SlideUpAnimationListener(View toast, TranslateAnimation translateAnimationDown) {
		this.toast = toast;
		this.translateAnimationDown = translateAnimationDown;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		toast.layout(toast.getLeft(), toast.getTop() - 50, toast.getRight(), toast
				.getBottom() - 50);
		// After the layout moves up 50, this 0-to-50 offset draws the view back at its earlier
		// position by the end. The follow-up listener then shifts the layout down 50 to make that
		// position real.
		TranslateAnimation translateAnimationUp1 = new TranslateAnimation(
				0f, 0f, 0f, 50f);
		translateAnimationUp1.setAnimationListener(new SlideDownAnimationListener(this, toast, translateAnimationDown));
		translateAnimationUp1.setDuration(500);
		toast.clearAnimation();
		toast.startAnimation(translateAnimationUp1);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

}
