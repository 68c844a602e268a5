/*
 * Animates a view's right margin from one value to another by rewriting its layout params on every
 * frame.
 */
package talmero.baobaowd.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * 改变视图的右边距，使靠右的面板展开或收起
 */
public class RightExpandAnimation extends Animation {
	private final View mView;
	private final int mFromMargin;
	private final int mToMargin;

	public RightExpandAnimation(View view, int fromMargin, int toMargin) {
		mView = view;
		mFromMargin = fromMargin;
		mToMargin = toMargin;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// The view's parent must be a RelativeLayout, or this cast throws.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mView.getLayoutParams();
		// Linear between the two margins and truncated to int: from 0 to -300 at time 0.5 gives
		// -150.
		lp.rightMargin = (int) (mFromMargin + (mToMargin - mFromMargin) * interpolatedTime);
		mView.setLayoutParams(lp);
	}
}
