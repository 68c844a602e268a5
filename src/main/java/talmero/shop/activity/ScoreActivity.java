/*
 * Shows a list of ways to earn points. findView wires the back button, the description text and
 * the list, and registers the current user id with one offer library. initData clears the shared
 * list, attaches the adapter only once, starts a loader thread when a network is present, and
 * shows the points-wall dialog unless the user opted out. Tapping a row picks an offer wall by the
 * row's digKey when showType is 0, and otherwise shows a short message.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.aow.android.DAOW;

import com.dianyundys.DevInit;

import talmero.baobaowd.data.Dig;
import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import tt.ii.zz.a_2;
import earnpoints.b_2;

/**
 * 积分界面
 *
 */
public class ScoreActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	ScoreDigAdapter mAdapter;
	private Button mBackImageBT;
	private TextView mScoreDescTv;
	Dialog mProgressDialog;
	private ListView mListView;
	private ImageView mTopImageView;
	/**
	 * The same list is shared with the adapter and filled through the loader thread, which is
	 * given this activity.
	 */
	List<Dig> mList = new ArrayList<Dig>();
	
	@Override
	public void findView() {
		super.findView();
		// The user id is registered as text before any offer wall can be opened from the list.
		DevInit.setCurrentUserID(this, String.valueOf(UserHelper.getUser().getUid()));
		mBackImageBT = (Button) findViewById(R.id.bt_back);
		mScoreDescTv = (TextView) findViewById(R.id.tv_score_desc);
		mTopImageView = (ImageView) findViewById(R.id.iv_top);
		mBackImageBT.setOnClickListener(this);
		mScoreDescTv.setOnClickListener(this);
		mListView = (ListView) findViewById(R.id.lv_score);
		mListView.setOnItemClickListener(this);
	}

	@Override
	public void initData() {
		if(mList == null) mList = new ArrayList<Dig>();
		mList.clear();
		// The adapter is created only on the first call. Later calls clear the same list the
		// adapter already holds.
		if(mAdapter == null) {
			mAdapter = new ScoreDigAdapter(this, this, mList);
			mListView.setAdapter(mAdapter);
		}
		// A status above 0 means some network is available. At 0 or below, nothing loads and the
		// list stays empty.
		if(NetworkStatus.getNetWorkStatus(this) > 0) {
			new ScoreDigsLoadThread(this).start();
		}

		//展示积分墙弹窗
		if(!LightDBHelper.getNotNoticeAgain(this))
			ToastHelper.showScoreWallDialog(this);//展示积分墙弹窗
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			finish();
			break;
		case R.id.tv_score_desc:
			ToastHelper.showScoreWallDialog(this);//展示积分墙弹窗
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTemplate().doInActivity(this, R.layout.activty_score);
		// The user id becomes text through string concatenation.
		DAOW.getInstance(this).init("YOUR_DOMOB_PUBLISHER_ID",UserHelper.getUser().getUid()+"");
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// A row with a null Dig or null digKey does nothing. Keys are compared exactly.
			// Example: showType 0 with "domob" opens that wall, while showType 1 with any key
			// shows the str_work toast.
			Dig dig = mList.get(position);
		if(dig == null || dig.digKey == null)
			return;
		if (dig.showType == 0 && dig.digKey.equals("dianle")) {
			DevInit.showOffers(this);
		} else if (dig.showType == 0 && dig.digKey.equals("youmi")) {
			a_2.a(this).a("YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET");
			b_2.d();
			b_2.a(this).a(String.valueOf(UserHelper.getUser().getUid()));
			b_2.a(this).a();
			b_2.a(this).g();
		} else if (dig.showType == 0 && dig.digKey.equals("domob")) {
			DAOW.getInstance(this).show(this);
		} else {
			Toast.makeText(this, getString(R.string.str_work), Toast.LENGTH_SHORT).show();
		}
		} catch(Exception e) {		}
	}
	
	@Override
	protected void onPause() {
	   super.onPause();   
	   // The page name comes from a string resource, the same one used in onResume.
	   com.umeng.analytics.MobclickAgent.onPageEnd(getString(R.string.score_activity_desc));
	   }

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getString(R.string.score_activity_desc));
		}
}
