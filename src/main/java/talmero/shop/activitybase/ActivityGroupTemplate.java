package talmero.shop.activitybase;

/**
 * Sets up an activity from its layout: sets the content view, then runs the activity's
 * findView, initListener and initData in that order.
 */
public class ActivityGroupTemplate implements ActivityGroupCallBack {

	@Override
	public void doInActivity(BaseActivity activity, int layout) {
		activity.setContentView(layout);
		activity.findView();
		activity.initListener();
		activity.initData();
	}
}
