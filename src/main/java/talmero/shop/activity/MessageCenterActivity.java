/*
 * Shows the user's system messages in a pull-to-refresh list whose adapter is built directly on
 * mMessageList, so each change to that list followed by notifyDataSetChanged is what the screen
 * shows. initData finds the views, attaches the back, refresh and load-more listener objects (each
 * given this activity) and starts a refresh at once. refreshSystemMsg and refreshLoadMore are
 * package-private and not called from this class; they merge a batch of messages and decide
 * whether more can be loaded.
 */
package talmero.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import talmero.baobaowd.adapter.SystemMsgAdapter;
import talmero.baobaowd.data.Message;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.UserHelper;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity {
    User mUser;

    private List<Message> mMessageList = new ArrayList<Message>();
    private TextView mTitleTv;
    private SystemMsgAdapter mSystemMsgAdapter;
    private Button mActivityBackBt;
    CustomListView mListView;

    /**
     * Enables load-more only when the batch holds at least 20 items: 20 or 25 messages turn it on,
     * while 19, an empty list or null turn it off.
     */
    final void refreshLoadMore(List mList) {
        if (mList != null && mList.size() > 0) {
            if (mList.size() >= 20) {
                mListView.setCanLoadMore(true);
            } else {
                mListView.setCanLoadMore(false);
            }
        } else {
            mListView.setCanLoadMore(false);
        }
    }

    /**
     * When isNetData is true the batch replaces the current messages; otherwise it is appended.
     * The adapter is notified even when the batch is null or empty, so a cleared list still
     * redraws as empty.
     */
    final void refreshSystemMsg(List<Message> mList, boolean isNetData) {
        if (isNetData) {
            mMessageList.clear();
        }
        if (mList != null && mList.size() > 0) {
            mMessageList.addAll(mList);
        }
        mSystemMsgAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the seq id of the last list element rather than scanning for the largest, so the
     * result depends on list order; an empty list gives 0.
     */
    public long getSystemMsgMaxSeqId() {
        long seqId = 0;
        if (mMessageList.size() > 0)
            seqId = mMessageList.get(mMessageList.size() - 1).getSeqId();
        return seqId;
    }

    public void getDatabyDataBase() {

    }

    @Override
    public void initData() {
        mTitleTv = (TextView) this.findViewById(R.id.activity_title_tv);
        mActivityBackBt = (Button) this.findViewById(R.id.activity_back_bt);
        mActivityBackBt.setOnClickListener(new MessageCenterBackListener(this));
        mListView = (CustomListView) findViewById(R.id.message_center_lv);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        mUser = UserHelper.getUser();
        // The adapter shares mMessageList itself, which is why refreshSystemMsg edits that list in
        // place instead of replacing it.
        mSystemMsgAdapter = new SystemMsgAdapter(mMessageList, this);
        mTitleTv.setText(R.string.message_center_title);
        mListView.setAdapter(mSystemMsgAdapter);
        mListView.setOnRefreshListener(new MessageCenterRefreshListener(this));
        mListView.setOnLoadListener(new MessageCenterLoadMoreListener(this));
        mListView.setCanRefresh(true);
        mListView.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getTemplate().doInActivity(this, R.layout.activity_message_center);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end here and page start in onResume use the same title string, so the analytics
        // agent can pair the two.
        MobclickAgent.onPageEnd(this.getString(R.string.message_center_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getString(R.string.message_center_title));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
