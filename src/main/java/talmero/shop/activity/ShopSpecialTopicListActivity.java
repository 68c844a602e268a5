/*
 * Lists special topics in a pull-to-refresh list. Only xType 4 items are kept, each wrapped as a
 * two-slot list [item, null] in mGoodsList. The title and parent id come from the "data" and
 * "data1" extras. The first load, load-more and refresh all use getMoreChildData, with the flag
 * argument true only while mGoodsList is empty. doClassList replaces the topics and doAddClassList
 * appends them, and both decide whether load-more stays on.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.adapter.SpecialTopicAdapter;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ShopSpecialTopicListActivity extends Activity implements OnClickListener,
        OnLoadMoreListener, OnRefreshListener
{
    View mCurrentActivityRootView;

    CustomListView mGridListView;

    private ImageView mToTopView;

    private View mListViewHeader;

    private TextView mTitleTV;

    SpecialTopicAdapter mAdapter;

    private String mTitleString = "";

    private Long mParentID = 0L;

    /**
     * One entry per topic, each a two-element list holding the topic item and a null.
     */
    List<List<CateItem>> mGoodsList = new ArrayList<List<CateItem>>();

    /**
     * Page to request next. doClassList advances it only after a full first page, while
     * doAddClassList advances it after any non-empty page.
     */
    private int mCurrentPageIndex = 1;

    private int mPageSize = 20;

    private void initView()
    {
        mCurrentActivityRootView = this.findViewById(R.id.title_lay);
        mGridListView = (CustomListView) this.findViewById(R.id.shop_context_lv);
        // Load-more starts disabled until a full first page arrives.
        mGridListView.setCanLoadMore(false);
        mGridListView.setHeadViewBg(getResources().getColor(R.color.auction_collect_bg));
        mToTopView = (ImageView) findViewById(R.id.to_top_icon_iv);
        mTitleTV = (TextView) findViewById(R.id.activity_title);
        mToTopView.setVisibility(View.GONE);
        // 初始化控件
        mGridListView.setOnRefreshListener(this);
        mGridListView.setOnLoadListener(this);
        findViewById(R.id.activity_back_bt).setOnClickListener(this);
    }

    private void initData()
    {
        Intent i = getIntent();
        if (i != null) {
            mTitleString = i.getStringExtra("data");
            mParentID = i.getLongExtra("data1", 0);
        }
        if (null != mTitleString) {
            mTitleTV.setText(mTitleString);
        }
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_connection_failed_pls_check_network));
        } else {
            // The flag is true only when no topics are held yet, which is always the case on the
            // first load.
            ShopHttpHelper.getMoreChildData(this, mGoodsList.size() <= 0, mCurrentPageIndex,
                    mPageSize, "" + mParentID, new SpecialTopicListRefreshCallback(this));
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.activity_back_bt:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_shop_list_layout);
        initView();
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoadMore()
    {
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_connection_failed_pls_check_network));
            mGridListView.onLoadMoreComplete();
        } else {
            ShopHttpHelper.getMoreChildData(this, mGoodsList.size() <= 0, mCurrentPageIndex,
                    mPageSize, "" + mParentID, new SpecialTopicListLoadMoreCallback(this));
        }
    }

    @Override
    public void onRefresh()
    {
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_connection_failed_pls_check_network));
            mGridListView.onRefreshComplete();
        } else {
            // Refresh requests page 1 again and disables load-more until the result shows a full
            // page.
            mCurrentPageIndex = 1;
            mGridListView.setCanLoadMore2(false);
            ShopHttpHelper.getMoreChildData(this, mGoodsList.size() > 0 ? false : true,
                    mCurrentPageIndex, mPageSize, "" + mParentID,
                    new SpecialTopicListSimpleRefreshCallback(this));
        }
    }

    final void doClassList(List<CateItem> list)
    {
        if (list != null && list.size() > 0) {
            // A non-empty first page drops all earlier topics; a null or empty one keeps them.
            mGoodsList.clear();
            for (CateItem item : list) {
                if (item.xType != null && item.xType == 4) {
                    // Each xType 4 item gets a new [item, null] pair; other types are dropped.
                    List<CateItem> s = new ArrayList<CateItem>(2);
                    s.add(0, item);
                    s.add(1, null);
                    mGoodsList.add(s);
                }
            }
            // The page index advances only on a full page. For example, 20 items with page size 20
            // move it to 2 and enable load-more, while 15 items leave it at 1 with load-more off.
            if (list.size() < mPageSize) {
                mGridListView.setCanLoadMore2(false);
            }
            else {
                mGridListView.setCanLoadMore2(true);
                mCurrentPageIndex++;
            }
        }
        else {
            // Empty results turn loading off through setCanLoadMore, the same call used in
            // initView, not setCanLoadMore2.
            mGridListView.setCanLoadMore(false);
        }
    }

    final void doAddClassList(List<CateItem> list)
    {
        if (list != null && list.size() > 0) {
            // The page index advances before filtering, so a page with no xType 4 items still
            // counts as consumed.
            mCurrentPageIndex++;
            for (CateItem item : list) {
                if (item.xType != null && item.xType == 4) {
                    List<CateItem> s = new ArrayList<CateItem>(2);
                    s.add(0, item);
                    s.add(1, null);
                    mGoodsList.add(s);
                }
            }
            if (list.size() < mPageSize) {
                mGridListView.setCanLoadMore2(false);
            }
            else {
                mGridListView.setCanLoadMore2(true);
            }
        }
        else {
            mGridListView.setCanLoadMore(false);
        }
    }
}
