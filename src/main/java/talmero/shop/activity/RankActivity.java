/*
 * Shows a ranking of User entries. initData binds mList to a RankAdapter and starts
 * RankLoadThread, and the back button goes to RankCloseListener.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.widget.ListView;

import talmero.baobaowd.adapter.RankAdapter;
import talmero.baobaowd.data.User;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币排行
 */
public class RankActivity extends BaseActivity {

	User mUser;
	/**
	 * The adapter keeps this same list by reference, so new entries must be put into it and not
	 * into a replacement list.
	 */
	List<User> mList = new ArrayList<User>();
	RankAdapter mRankAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.rankactivity);
	}

	@Override
	public void initListener() {
		findViewById(R.id.activityback_bt).setOnClickListener(new RankCloseListener(this));
	}

	@Override
	public void initData() {
		mUser = UserHelper.getUser();
		mRankAdapter = new RankAdapter(this, mList);
		((ListView) findViewById(R.id.listview)).setAdapter(mRankAdapter);
		new RankLoadThread(this).start();
	}
}
