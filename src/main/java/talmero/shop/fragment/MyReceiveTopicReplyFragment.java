/*
 * Lists replies received on a user's topics. initComponent inflates the layout, creates mList and
 * binds it to the adapter. initData picks the user to show and triggers the list's own refresh.
 * setListener attaches back, item-click, refresh and load-more listeners, which are built with
 * this fragment. Data comes back through refreshTopicReply, and getMaxSeqId reports the last
 * loaded item's seqId. mListView and mList exist only after initComponent, so initData,
 * setListener and the list methods depend on it running first.
 */
package talmero.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import talmero.baobaowd.adapter.MyReceiveTopicReplyAdapter;
import talmero.baobaowd.data.Post;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.activity.TopicDetailActivity;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class MyReceiveTopicReplyFragment extends GenericFragment {
	List<Post> mList;

	CustomListView mListView;

	private User mOtherUser;

	User mUser;

	private Button mActivityBackBt;

	private MyReceiveTopicReplyAdapter mMyReceiveTopicReplyAdapter;

	/**
	 * Flags 0 and 10 both open TopicDetailActivity with the topic id in the "topicId" extra.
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
	 * Load-more is enabled only when at least 20 items are present: 19 disables it and 20 enables
	 * it. A null list disables it.
	 */
	final void noDataStatus(List<Post> list) {
		if ((list != null) && (list.size() > 0) && (list.size() >= 20)) {
			mListView.setCanLoadMore(true);
		} else {
			mListView.setCanLoadMore(false);
		}
	}

	/**
	 * A fresh load clears before appending, and a later page only appends. The adapter is notified
	 * even when nothing came back, so a cleared list is redrawn as empty.
	 */
	final void refreshTopicReply(List<Post> list, boolean isfresh) {

		if (isfresh) {
			mList.clear();
		}
		if ((list != null) && (list.size() > 0)) {
			mList.addAll(list);
		}
		mMyReceiveTopicReplyAdapter.notifyDataSetChanged();
	}

	/**
	 * seqId of the last list entry, or 0 when the list is empty.
	 */
	public long getMaxSeqId() {
		if (mList.size() > 0) {
			return mList.get(mList.size() - 1).getSeqId().longValue();
		}
		return 0l;
	}

	public User getOtherUser() {
		return mOtherUser;
	}

	public View initComponent(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {
		// Inflated with no parent, so the container argument is not used and layout params from
		// the root tag are not applied.
		View result = LayoutInflater.from(getActivity()).inflate(
				R.layout.mytopicreplysactivity, null);
		this.mActivityBackBt = (Button) result
				.findViewById(R.id.activityback_bt);
		mListView = ((CustomListView) result
				.findViewById(R.id.listview));
		this.mListView.setCacheColorHint(Color.TRANSPARENT);
		mList = new ArrayList<Post>();
		mMyReceiveTopicReplyAdapter = new MyReceiveTopicReplyAdapter(mList,
				getActivity());
		this.mListView.setAdapter(mMyReceiveTopicReplyAdapter);
		return result;
	}

	/**
	 * mOtherUser comes from the "user" extra and falls back to the logged-in user. If there is no
	 * intent it stays unset. The list is still empty here, so noDataStatus turns load-more off
	 * before the refresh starts.
	 */
	public void initData() {
		mUser = UserHelper.getUser();
		if (getActivity().getIntent() != null) {
			mOtherUser = (User) getActivity().getIntent().getParcelableExtra(
					"user");
			if (mOtherUser == null)
				mOtherUser = mUser;
		}

		noDataStatus(mList);
		refreshData();
	}

	public void refreshData() {
		mListView.refresh();
	}

	public void setListener() {
		mActivityBackBt.setOnClickListener(new ReceiveReplyBackClickListener(
				this));
		mListView.setOnItemClickListener(new ReplyItemClickListener(this));
		mListView.setOnRefreshListener(new ReplyRefreshListener(this));
		mListView.setOnLoadListener(new ReplyLoadMoreListener(this));
	}
}
