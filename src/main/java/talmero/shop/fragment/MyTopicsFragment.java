/*
 * Lists topics posted by a user. initComponent inflates the layout and binds a TopicAdapter to a
 * new mList, with show status 0. initData resolves the shown user and starts the list's refresh.
 * The listeners from setListener call back into this fragment, and refreshTopicList replaces or
 * extends the data. initComponent must come first, since every other method reads mList or
 * mListView.
 */
package talmero.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.TopicAdapter;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.TopicDetailActivity;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class MyTopicsFragment extends GenericFragment {
	List<Topic> mList;

	CustomListView mListView;

	User mOtherUser;

	User mUser;

	private Button mActivityBackBt;

	private TopicAdapter mTopicAdapter;

	/**
	 * Both accepted flags, 0 and 10, open TopicDetailActivity with the "topicId" extra.
	 */
	final void goPostDetailActivity(String TopicId, int replyFlag) {
		Intent intent = new Intent();

		if (replyFlag == 0) {
			intent.setClass(getActivity(), TopicDetailActivity.class);
			intent.putExtra("topicId", TopicId);
		} else if (replyFlag == 10) {
			intent.setClass(getActivity(), TopicDetailActivity.class);
			intent.putExtra("topicId", TopicId);
		}

		startActivity(intent);
	}

	/**
	 * Load-more is allowed only when 20 or more topics are present; 19 or a null list turn it off.
	 */
	final void noDataStatus(List<Topic> list) {
		if ((list != null) && (list.size() > 0) && (list.size() >= 20)) {
			mListView.setCanLoadMore(true);
		} else {
			mListView.setCanLoadMore(false);
		}
	}

	/**
	 * Returns Long, so a null seqId on the last topic is returned as null rather than failing. An
	 * empty list gives 0.
	 */
	public Long getMaxSeqId() {
		
		if (mList.size() > 0) {
			try {
				return mList.get(mList.size() - 1).getSeqId();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0l;
	}

	public User getOtherUser() {
		return mOtherUser;
	}

	public View initComponent(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {
		View result = LayoutInflater.from(getActivity()).inflate(
				R.layout.mytopicsactivity, null);
		this.mActivityBackBt = (Button) result
				.findViewById(R.id.activityback_bt);
		mListView = ((CustomListView) result
				.findViewById(R.id.listview));
		this.mListView.setCacheColorHint(Color.TRANSPARENT);
		mList = new ArrayList<Topic>();
		mTopicAdapter = new TopicAdapter(mList, getActivity());
		this.mTopicAdapter.setShowStatus((byte) 0);
		this.mListView.setAdapter(mTopicAdapter);
		return result;
	}

	public void initData() {
		mUser = UserHelper.getUser();
		// Falls back to the logged-in user when the intent has no "user" extra.
		if (getActivity().getIntent() != null) {
			mOtherUser = (User) getActivity().getIntent().getParcelableExtra(
					"user");
			if (this.mOtherUser == null) {
				mOtherUser = mUser;
			}
		}

		noDataStatus(mList);
		refreshData();
	}

	public void onPause() {
		super.onPause();
		a_2.b("我的发帖");
	}

	public void onResume() {
		super.onResume();
		a_2.a("我的发帖");
	}

	public void refreshData() {
		mListView.refresh();
	}

	/**
	 * A refresh clears first, and a later page only appends. The adapter is always notified, so a
	 * cleared list redraws empty.
	 */
	public void refreshTopicList(List<Topic> list, boolean isfresh) {
		
		if (isfresh)
			mList.clear();
		if ((list != null) && (list.size() > 0))
			mList.addAll(list);
		mTopicAdapter.notifyDataSetChanged();
	}

	public void setListener() {
		this.mActivityBackBt.setOnClickListener(new MyTopicsBackClickListener(this));

		this.mListView.setOnItemClickListener(new MyTopicsItemClickListener(
				this));

		this.mListView.setOnRefreshListener(new MyTopicsRefreshListener(this));

		this.mListView.setOnLoadListener(new MyTopicsLoadMoreListener(this));
	}
}
