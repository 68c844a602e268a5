/*
 * Animation-end callback for TopicsFragment that opens CreateStepActivity only when the finished
 * view equals mSendIv; when other views finish animating, nothing happens.
 */
package talmero.shop.fragment;

import android.view.View;

import talmero.baobaowd.animation.MyAnimations.AnimationCallback;
import talmero.shop.activity.CreateStepActivity;

final class TopicsAnimationCallback implements AnimationCallback {
	
	final TopicsFragment fragment;
	
	TopicsAnimationCallback(TopicsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onEnd(View v) {
		if (v.equals(fragment.mSendIv)) {
			fragment.toOtherActivity(CreateStepActivity.class);
		}
	}
	
}
