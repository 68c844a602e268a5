/*
 * Animates a group of ImageView children flying back into and out to a shared point, with one call
 * for each direction. initOffset converts the dp offsets to pixels and stores the end callback.
 * startAnimationsIn moves each child from the offset point to its layout position with an
 * overshoot. startAnimationsOut moves the children to that point with an anticipate curve and
 * attaches an AnimationOutListener, which counts finished children through the package-visible
 * count and mCallback.
 */
package talmero.baobaowd.animation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import talmero.baobaowd.util.ConversionHelper;

public class MyAnimations {
	/**
	 * Raw pixel defaults, used until initOffset replaces them with density-converted values.
	 */
	private static int yOffset = -(3 + 10);
	private static int xOffset = 3 + 12;
	/**
	 * Shared with AnimationOutListener: reset for each out-animation and incremented as each child
	 * ends.
	 */
	static int count;
	static AnimationCallback mCallback;

	public interface AnimationCallback {
		public void onEnd(View view);
	}

	/**
	 * Creates a RotateAnimation around the center of the view that keeps its end state.
	 * 
	 * @param fromDegrees
	 *            the start angle
	 * @param toDegrees
	 *            the angle that the RotateAnimation will rotate to
	 * @param durationMillis
	 *            the duration of the Animation
	 * @return the RotateAnimation we created
	 */
	public static Animation getRotateAnimation(float fromDegrees,
			float toDegrees, int durationMillis) {
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setDuration(durationMillis);
		rotate.setFillAfter(true);
		return rotate;
	}

	/**
	 * Converts 17 dp and 38 dp to pixels for the current density and stores the callback run when
	 * the out-animation completes; calling again replaces both.
	 */
	public static void initOffset(Context context,AnimationCallback callback) {
		mCallback = callback;
		xOffset = ConversionHelper.dipToPx(17, context);
		yOffset = -ConversionHelper.dipToPx(38, context);
	}
	public static void startAnimationsIn(ViewGroup viewgroup, int duration) {
		int i = 0;

		for (i = 0; i < viewgroup.getChildCount(); ++i) {
			// Every child must be an ImageView with margin layout params, or the casts throw.
			ImageView imageview = (ImageView) viewgroup.getChildAt(i);
			imageview.setVisibility(View.VISIBLE);
			ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) imageview
					.getLayoutParams(); 
			
			// The start point is relative to the child's final position. For example, rightMargin
			// 100 minus an xOffset of 51 gives 49.
			float p_x = mLayoutParams.rightMargin - xOffset;
			float p_y = yOffset+mLayoutParams.bottomMargin;
			

			Animation animation = new TranslateAnimation(p_x, 0, p_y, 0);
			animation.setFillAfter(true);
			animation.setDuration(duration);
			//是否延时
			int index = i * 100 / Math.max(1, viewgroup.getChildCount() - 1);
			animation.setStartOffset(index);
			animation.setInterpolator(new OvershootInterpolator(2.0F));
			imageview.startAnimation(animation);
		}

		return;
	}

	public static void startAnimationsOut(final View view, final ViewGroup viewgroup,
			int duration) {
		// Reset before starting so the listener counts only this run's completions.
		count = 0;
		for (int i = 0; i < viewgroup.getChildCount(); ++i) {
			final ImageView imageview = (ImageView) viewgroup.getChildAt(i);
			
			ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) imageview
					.getLayoutParams();
			float p_x = mLayoutParams.rightMargin - xOffset;
			float p_y = yOffset+ mLayoutParams.bottomMargin;

			Animation animation = new TranslateAnimation(0, p_x, 0, p_y);
			animation.setFillAfter(true);
			animation.setDuration(duration);
			// Reverse stagger: with 5 children, child 0 waits 125 ms and child 4 waits 25 ms, so
			// the last child leaves first.
			animation.setStartOffset(((viewgroup.getChildCount() - i) * 100) / Math.max(1, viewgroup.getChildCount() - 1));
			animation.setInterpolator(new AnticipateInterpolator(2.0F));
			animation.setAnimationListener(new AnimationOutListener(viewgroup,view,imageview));
			imageview.startAnimation(animation);
		}

		return;
	}

}
