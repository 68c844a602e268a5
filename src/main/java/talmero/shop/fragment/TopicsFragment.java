/*
 * Fragment showing a pull-to-refresh, load-more list of topics in one of three sort orders picked
 * by a constructor index, with a floating ask button that expands a set of action icons.
 * initComponent finds the views, setListener wires the click, refresh, load-more and item
 * listeners, and initData chooses the user and builds the adapter over mList before starting a
 * refresh. refreshTopic, sendNewTopic and topicFav then edit mList, the list the adapter shows.
 * orderType decides which topic field getLast returns as the paging cursor.
 */
package talmero.shop.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import talmero.baobaowd.adapter.AgeDataAdapter;
import talmero.baobaowd.adapter.TopicAdapter;
import talmero.baobaowd.animation.MyAnimations;
import talmero.baobaowd.animation.RightExpandAnimation;
import talmero.baobaowd.data.AgeData;
import talmero.baobaowd.data.Topic;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.AgeHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activity.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicsFragment extends GenericFragment{
    
    CustomListView mListView;
    ImageView mAskIv,mSendIv,mHelpIv,mSendShortVideoIv;
    
    User mUser;
    
    List<Topic> mList;
    private TopicAdapter mTopicAdapter;
    List<AgeData> mAgeDataList;
    AgeDataAdapter mAgeDataAdapter;
    /**
     * Sort mode for the adapter and getLast: 1 is last reply time, 2 is seq id, 3 is recommended
     * time, and 2 is the default.
     */
    int orderType = 2;
    long boardId = 10000L;
    /**
     * Page size; a response with fewer topics than this disables load-more in noDataStatus.
     */
    private final int pageSize = 20;
    /**
     * True while the action icons are expanded; both animOpenClose and handleAskButtonOnClick flip
     * it.
     */
    private boolean mOpen;
    String mBBBirthday;
    private RelativeLayout mAnimLayout,mHelpLayout;
    private PopupWindow mPopupWindow;
    
    private LinearLayout mAddressLayout;
    
    /**
     * Used when the fragment is created without an index; orderType stays 2.
     */
    public TopicsFragment() {

    }
    
    public TopicsFragment(int index) {
        // Index 0 maps to 2, 1 maps to 1 and 2 maps to 3; any other index keeps the default 2.
        switch (index) {
        case 0:
            orderType = 2;  // ordered by seqId
            break;
        case 1:
            orderType = 1;  // ordered by last reply time
            break;
        case 2:
            orderType = 3;  // ordered by recommended time
            break;
        default:
            break;
        }
    }
    
    final String getProvinceCity()
    {
    	// Reads the stored user from UserHelper rather than mUser.
    	return UserHelper.getUser().getCity();
    }
    
    /**
     * Scans from the end for the last pinned topic and returns the index just past it, or 0 when
     * none is pinned. For example, pinned topics at 0 and 1 give 2.
     */
    private int getTopPosition() {
        int topPosition = 0;
        for (int i = mList.size() - 1; i >= 0; i--) {
            Topic topic = mList.get(i);
            // A null isTop counts as not pinned.
            if (topic.getIsTop() != null && topic.getIsTop() == 1) {
                topPosition = i+1;
                break;
            }
        }
        return topPosition;
    }
    
    final void goPostDetailActivity(String postId,int topicType)
    {
        Intent intent = new Intent();
        // Types 0 and 10 both open TopicDetailActivity with the id as the topicId extra.
        if(topicType == 0)
        {
            intent.setClass(getActivity(), TopicDetailActivity.class);
            intent.putExtra("topicId", postId);
        }
        else if(topicType == 10)
        {
            intent.setClass(getActivity(), TopicDetailActivity.class);
            intent.putExtra("topicId", postId);
        }
        startActivity(intent);
    }

    /**
     * Fills the age list from AgeHelper and preselects the baby's birth year and month in the
     * adapter, using "1-1" when no birthday is stored.
     */
    private void initAgeDataList() {
        mAgeDataList = new ArrayList<AgeData>();
        mAgeDataList.clear();
        mAgeDataList.addAll(AgeHelper.getAgeList());
        mAgeDataAdapter = new AgeDataAdapter(mAgeDataList, getActivity());
        User user = UserHelper.getUser();
        String selectedYearMonth = "1-1";
        if (!TextUtils.isEmpty(user.getBabyBirthday())) {
            String[] strs = user.getBabyBirthday().split("-");
            // Keeps only the first two dash-separated fields of the birthday as the year-month
            // key.
            selectedYearMonth = strs[0] + "-" + strs[1];
        }
        mAgeDataAdapter.setSelectedYearMonth(selectedYearMonth);
    }
    
    private void noDataStatus(List<Topic> topics) {
        // Load-more stays on only after a full page: null, empty or short lists turn it off. With
        // a page size of 20, 20 topics enable it and 19 disable it.
        if (topics == null || topics.size() <= 0 || topics.size() < pageSize)
            mListView.setCanLoadMore2(false);
        else
            mListView.setCanLoadMore2(true);
    }
    
    final void toOtherActivity(Class<?> cls)
    {
        // Passes the city, a baby status derived from mBBBirthday and the raw birthday as extras.
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("city", getProvinceCity());
        intent.putExtra("bbStatus", UserHelper.getBBStatus(mBBBirthday));
        intent.putExtra("bbbirthday", mBBBirthday);
        startActivity(intent);
    }
    
    public void animOpenClose(){
        // Flips mOpen first, so the branches below describe the new state.
        mOpen = mOpen ? false : true;
        // The panel is 220 by 45 dp, pinned to the parent's right edge, and slides by changing its
        // right margin.
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ConversionHelper.dipToPx(220, getActivity()), ConversionHelper.dipToPx(45, getActivity()));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        final int open_marginright = ConversionHelper.dipToPx(22, getActivity());
        if (mOpen) {
            // Opening starts from a margin of minus the full width and animates to -22 dp; closing
            // goes from -22 dp to minus the width. For example, opening moves from -220 dp to -22
            // dp.
            lp.rightMargin = -lp.width;
        } else {
            lp.rightMargin = -open_marginright;
        }
        mAnimLayout.setLayoutParams(lp);
        int fromXDelta = lp.rightMargin;
        int toXDelta = 0;
        if (mOpen) {
            toXDelta = -open_marginright;
        } else {
            toXDelta = -lp.width;
        }
        // The animation starts from the margin just applied, so the layout and the animation agree
        // on the start position.
        RightExpandAnimation anim = new RightExpandAnimation(mAnimLayout, fromXDelta, toXDelta);
        anim.setDuration(300);
        mAnimLayout.startAnimation(anim);
    }
    
    public void chagneCityTv(final String cityName){
        UserHelper.getSameCity(cityName);
    }
    
    public void changeAgeTv(final String ageName){
        UserHelper.getSameAge(ageName);
    }
    
    /**
     * Returns the paging cursor from the last topic, choosing the field that matches orderType. It
     * returns 0 for an empty list or for any other orderType.
     */
    public Long getLast() {
        Long last = (long) 0;
        if (mList.size() > 0) {
            if (orderType == 1) {
                last = mList.get(mList.size()-1).getLastReplyTime();
            } else if (orderType == 2) {
                last = mList.get(mList.size()-1).getSeqId();
            } else if (orderType == 3) {
                last = mList.get(mList.size()-1).getRecommendedTime();
            }
        }
        return last;
    }
    
    /**
     * Returns the unpinned topics of a non-empty list, or null for null or empty input, so callers
     * must check for null.
     */
    public List<Topic> getNoTopTopicList(List<Topic> topics){
    	List<Topic> nTopList = null;
        if (topics != null && topics.size() > 0) {
        	nTopList = new ArrayList<Topic>();
        	for(Topic topic : topics){
    			if(topic.getIsTop() == 0)
    				nTopList.add(topic);
    		}
		}
        return nTopList;
    }
    
    @Override
    public CharSequence getTitle() {
        return null;
    }
    
    /**
     * Expands or collapses the icon set and spins the ask icon through 270 degrees in the matching
     * direction, then flips mOpen.
     */
    public void handleAskButtonOnClick(View v)
    {
        if (mOpen == false) {
            MyAnimations.startAnimationsIn(mAnimLayout, 300);
            mAskIv.startAnimation(MyAnimations.getRotateAnimation(0, -270, 300));
        } else {
            MyAnimations.startAnimationsOut(v, mAnimLayout, 200);
            mAskIv.startAnimation(MyAnimations.getRotateAnimation(-270, 0, 300));
        }
        mOpen = !mOpen;
    }

    @Override
    public View initComponent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.topics_list, null);
        
        // The callback holding this fragment is handed to MyAnimations through initOffset.
        TopicsAnimationCallback animationCallback = new TopicsAnimationCallback(this);
        MyAnimations.initOffset(getActivity(), animationCallback);
        mAnimLayout = (RelativeLayout) view.findViewById(R.id.topic_linear);
        mAskIv = (ImageView) view.findViewById(R.id.topic_ask_iv);
        mSendShortVideoIv = (ImageView) view.findViewById(R.id.topic_send_short_video_iv);
        mSendIv = (ImageView) view.findViewById(R.id.topic_send_iv);
        mSendIv.setSelected(true);
        mHelpIv = (ImageView) view.findViewById(R.id.topic_help_iv);
        
        mListView = (CustomListView) view.findViewById(R.id.topics_lv);
        return view;
    }

    @Override
    public void initData() {
    	// Guest sessions use the guest user for requests, while mBBBirthday below still comes from
    	// the stored user.
    	if(UserHelper.isGusetUser(getActivity()))
    		mUser = UserHelper.getGuestUser(getActivity());
    	else
    		mUser = UserHelper.getUser();
        mList = new ArrayList<Topic>();
        // The adapter shares mList, so every later change to mList needs notifyDataSetChanged.
        mTopicAdapter = new TopicAdapter(mList, getActivity());
        mTopicAdapter.setOrderType(orderType);
        mTopicAdapter.setShowStatus((byte)2);
        mListView.setAdapter(mTopicAdapter);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        mBBBirthday = UserHelper.getUser().getBabyBirthday();
        // Starts the first load through the list's own refresh.
        refreshData();
    }
    
    @Deprecated
    public void initHeader(){
    	// Builds a header with the help entry and a hidden address row and adds it to the list.
    	View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.topics_fragment_right_top, null);
    	
    	mHelpLayout = (RelativeLayout) headerView.findViewById(R.id.home_expert_layout);
        mAddressLayout = (LinearLayout) headerView.findViewById(R.id.address_layout);
    	mHelpLayout.setOnClickListener(new TopicsClickListener(this));
    	mAddressLayout.setVisibility(View.GONE);
    	mListView.addHeaderView(headerView);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }

    @Override
    public void refreshData() {
        mListView.refresh();
    }

    public void refreshTopic(List<Topic> topics, byte from, int orderType) {
        // Runs on the raw topics before filtering, so a full page keeps load-more on even if
        // pinned topics are dropped below.
        noDataStatus(topics);
        // A from value of 0 clears the list for a fresh load. A value of 1 appends only unpinned
        // topics, and any other value appends them all.
        if (from == 0) {
            mList.clear();
        }
        if (topics != null && topics.size() > 0) {
        	if(from == 1){
        		List<Topic> nTopList = getNoTopTopicList(topics);
        		if(nTopList != null && nTopList.size() > 0)
        			mList.addAll(nTopList);
        	}else
        		mList.addAll(topics);
        }
        // The adapter's order type is refreshed with the order the caller passes in.
        mTopicAdapter.setOrderType(orderType);
        mTopicAdapter.notifyDataSetChanged();
    }
    
    public void sendNewTopic(Topic topic)
    {
    	// insert the new topic right after the pinned topics at the top of the list
        int lastIsTopPos = getTopPosition();
        // With pinned topics at 0 and 1 the new topic goes to index 2; with none pinned it goes to
        // 0.
        mList.add(lastIsTopPos,topic); 
    	
        mTopicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {
        // One listener instance serves all four floating icons.
        TopicsAskClickListener clickListener = new TopicsAskClickListener(this);
        mAskIv.setOnClickListener(clickListener);
        mSendIv.setOnClickListener(clickListener);
        mHelpIv.setOnClickListener(clickListener);
        mSendShortVideoIv.setOnClickListener(clickListener);
        mListView.setOnRefreshListener(new TopicsRefreshListener(this));
        mListView.setOnLoadListener(new TopicsLoadMoreListener(this));
        mListView.setOnItemClickListener(new TopicsItemClickListener(this));
    }

    public void topicFav(Topic topic) {
        // Copies the favourite flag onto the first topic with the same id and stops there.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getTopicId().equals(topic.getTopicId())) {
                mList.get(i).setIsFav(topic.getIsFav());
                break;
            }
        }
        // The adapter is notified even when no topic matched.
        mTopicAdapter.notifyDataSetChanged();
    }

}
