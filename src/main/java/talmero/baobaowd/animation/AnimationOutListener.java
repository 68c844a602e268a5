/*
 * Per-child listener for the fold-out animation started by MyAnimations.startAnimationsOut. Each
 * finished child hides its image and bumps a shared counter, and the callback fires once the
 * counter reaches the group's child count.
 */
package talmero.baobaowd.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

final class AnimationOutListener implements Animation.AnimationListener {
	private final ViewGroup group;
	private final View view;
	private final ImageView imageView;

	AnimationOutListener(ViewGroup viewgroup, View view, ImageView imageview) {
		this.group = viewgroup;
		this.view = view;
		this.imageView = imageview;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		MyAnimations.count++;
		// startAnimationsOut resets count to 0, so with 4 children the fourth end event calls
		// onEnd with the trigger view.
		if (MyAnimations.count >= this.group.getChildCount() && MyAnimations.mCallback != null)
		{
			MyAnimations.mCallback.onEnd(view);
		}
		imageView.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

}
