/*
 * Shows the coin balance, a check-in button, a check-in streak ladder and task entries. initData
 * reads the current user and marks whether today's check-in is done, using the date stored by
 * LightDBHelper. It then starts LoadDigsThread, and LoadCheckInInfoThread only for non-guest
 * users. des redraws the ladder from a streak count, and refreshStatus redraws the button and the
 * balance. Guest users who tap the invite or install entry are sent to UserHelper.gusestUserGo
 * instead of the target screen.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import talmero.baobaowd.data.User;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.HotPicView;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.Date;

/**
 * 签到与任务：the daily check-in with its coin ladder, and the task entries (newbie task, invite,
 * offer walls, majibao).
 */
public class TaskActivity extends BaseActivity implements View.OnClickListener {

	User mUser;
	boolean isloading;
	Dialog mProgressDialog;
	View majibao_lay;
	HotPicView mHotPicView;
	TextView mGoldTv;
	/** selected once today's check-in is done */
	View mCheckInLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.taskactivity);
	}

	@Override
	public void findView() {
		majibao_lay = findViewById(R.id.majibao_lay);
		mHotPicView = (HotPicView) findViewById(R.id.hot_pic_viewpager);
		mGoldTv = (TextView) findViewById(R.id.gold_tv);
		mCheckInLayout = findViewById(R.id.checkin_layout);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new CloseClickListener(this));
		mCheckInLayout.setOnClickListener(new CheckInClickListener(this));
		findViewById(R.id.newtask_lay).setOnClickListener(new NewTaskClickListener(this));
		findViewById(R.id.invite_friends_lay).setOnClickListener(this);
		findViewById(R.id.install_application_lay).setOnClickListener(this);
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		mGoldTv.setText(String.valueOf(mUser.getYcoins()));
		refreshStatus();
		mHotPicView.setCallback(new HotPicVisibilityCallback(this));
		mHotPicView.initData(HotPicView.HOT_PIC_QIANDAO_XID);
		new LoadDigsThread(this).start();
		if (!UserHelper.isGusetUser(this)) {
			new LoadCheckInInfoThread(this).start();
		}
	}

	@Override
	public void onClick(View v) {
		// The guest check comes before the id checks, so every click a guest makes here goes to
		// gusestUserGo, whatever the view.
		if (UserHelper.isGusetUser(this)) {
			UserHelper.gusestUserGo(this);
		} else if (v.getId() == R.id.invite_friends_lay) {
			startActivity(InviteFriendActivity.class);
		} else if (v.getId() == R.id.install_application_lay) {
			startActivity(ScoreActivity.class);
		}
	}

	/**
	 * The check-in button and the coins, as stored today.
	 */
	final void refreshStatus() {
		// Compares the stored check-in date string with today's date formatted as yyyy-MM-dd, so
		// both must use that format. A stored date from yesterday or earlier shows the not-done
		// state.
		boolean checkedIn = LightDBHelper.getCheckInTime(this).equals(
				DateHelper.getTextByDate(new Date(), "yyyy-MM-dd"));
		mCheckInLayout.setSelected(checkedIn);
		((TextView) findViewById(R.id.checkin_tv)).setText(checkedIn ? R.string.checkin_done : R.string.checkin_do);
		mGoldTv.setText(String.valueOf(mUser.getYcoins()));
	}

	/**
	 * The check-in ladder: days checked in a row (maxCheckinNum) and the coins the next check-in
	 * brings.
	 */
	final void des(int maxCheckinNum, int nextCoins, boolean notCheckedIn) {
		TextView desTv = (TextView) findViewById(R.id.checkindes_tv);
		// notCheckedIn chooses the today wording over the tomorrow wording. Both strings take the
		// streak and the next reward as format arguments.
		if (notCheckedIn) {
			desTv.setText(getString(R.string.checkin_des_today, maxCheckinNum, nextCoins));
		} else {
			desTv.setText(getString(R.string.checkin_des_tomorrow, maxCheckinNum, nextCoins));
		}
		// Ladder steps light up at streaks of 1, 2, 3 and 5. A streak of 4 lights the first three
		// steps, and 0 lights none.
		findViewById(R.id.firstgold_layout).setSelected(maxCheckinNum >= 1);
		findViewById(R.id.secondgold_layout).setSelected(maxCheckinNum >= 2);
		findViewById(R.id.thirdgold_layout).setSelected(maxCheckinNum >= 3);
		findViewById(R.id.fivegold_layout).setSelected(maxCheckinNum >= 5);
	}
}
