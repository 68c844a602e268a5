/*
 * Shows a special-topic detail screen: a pull-to-refresh list of goods under a header view. The
 * title comes from the intent's "data" extra and the parent id from "data1". Page 1 loads through
 * getMoreChildData. Load-more requests the page in mCurrentPageIndex, and pull-to-refresh resets
 * the index and uses getChildData. Results land in doClassList, which replaces the list, or
 * doAddClassList, which appends, and these also set whether more pages can load. Tapping a goods
 * item opens a web page, the login dialog for guests, or the item detail.
 */
package talmero.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.tae.sdk.callback.CallbackContext;
import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.GoodsListAdapter;
import talmero.baobaowd.defineview.SpecialTopicView3;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnLoadMoreListener;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;

public class ShopSpecialTopicDetailActivity extends BaseActivity implements OnClickListener,
        OnItemClickListener, OnLoadMoreListener, OnRefreshListener
{
    private View mCurrentActivityRootView;

    CustomListView mGridListView;

    private ImageView mToTopView;

    private View mListViewHeader;

    SpecialTopicView3 mSpecialView;

    private TextView mTitleTV;

    /**
     * May become null when the intent lacks "data"; the title is only set when it is non-null.
     */
    private String mTitleString = "";

    /**
     * The 1L default only applies when no intent exists; otherwise initData reads "data1" with
     * default 0. It is sent to the server as a decimal string.
     */
    private Long mParentID = 1L;

    GoodsListAdapter mAdapter;

    /**
     * Goods rows backing mAdapter; the adapter is built on this same list instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<CateItem> mGoodsList = new ArrayList<CateItem>();

    List<CateItem> mSpecialCateItem;

    /**
     * Next page to request. It starts at 1, and each non-empty result in doClassList or
     * doAddClassList moves it on by one, so after the first page load-more asks for page 2.
     */
    private int mCurrentPageIndex = 1;

    /**
     * A page shorter than this is taken as the last one and turns load-more off.
     */
    private int mPageSize = 20;

    @Override
    public void findView()
    {
        mCurrentActivityRootView = this.findViewById(R.id.title_lay);
        mGridListView = (CustomListView) this.findViewById(R.id.shop_context_lv);
        // Load-more stays off until a full first page has arrived in doClassList.
        mGridListView.setCanLoadMore2(false);
        mGridListView.setHeadViewBg(getResources().getColor(R.color.pink_accent_bg));
        // The header is inflated with no parent and added as a list header, so it scrolls with the
        // goods and sits in front of them in item positions.
        mListViewHeader = LayoutInflater.from(this).inflate(
                R.layout.special_topic_header_view_layout, null);
        mSpecialView = (SpecialTopicView3) mListViewHeader.findViewById(R.id.special_view);
        mGridListView.addHeaderView(mListViewHeader);
        mToTopView = (ImageView) findViewById(R.id.to_top_icon_iv);
        mTitleTV = (TextView) findViewById(R.id.activity_title);
        mToTopView.setVisibility(View.GONE);
        // 初始化控件
        mGridListView.setOnRefreshListener(this);
        mGridListView.setOnLoadListener(this);
        mAdapter = new GoodsListAdapter(this, mGoodsList);
        mAdapter.setCurrentActivityRootView(mCurrentActivityRootView);
        mGridListView.setAdapter(mAdapter);
    }

    @Override
    public void initData()
    {
        Intent i = getIntent();
        if (i != null) {
            mTitleString = i.getStringExtra("data");
            mParentID = i.getLongExtra("data1", 0);
        }
        // Guards against a missing "data" extra, which leaves mTitleString null.
        if (null != mTitleString) {
            mTitleTV.setText(mTitleString);
        }
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_connection_failed_pls_check_network));
        } else {
            // The first load always starts from page 1.
            mCurrentPageIndex = 1;
            ShopHttpHelper.getMoreChildData(this, true, mCurrentPageIndex, mPageSize, "" + mParentID,
                    new SpecialTopicDetailRefreshCallback(this));
        }
    }

    @Override
    public void initListener()
    {
        findViewById(R.id.activity_back_bt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.to_top_icon_iv:
                mGridListView.scrollTo(0, 0);
                break;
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
        super.onCreate(savedInstanceState);
        getTemplate().doInActivity(this, R.layout.activity_shop_list_layout);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Subtracts 2 to skip the rows in front of the goods, the header added in findView among
        // them; for example, position 2 maps to mGoodsList index 0.
        CateItem item = mGoodsList.get(position - 2);
        if (item != null) {
            // clickType 4 marks an item that opens in HtmlActivity; a null url or title is sent as
            // an empty string.
            if (item.clickType != null && item.clickType == 4) {
                Intent in = new Intent(this, HtmlActivity.class);
                in.putExtra("url", item.clickUrl == null ? "" : item.clickUrl);
                in.putExtra("title", item.pageTitle == null ? "" : item.pageTitle);
                this.startActivity(in);
            }
            else {
                // Guest users (getIsGuest() == 1) get a login prompt whose callback carries the
                // item; signed-in users go straight to the item detail.
                if (UserHelper.getUser().getIsGuest() == 1) {
                    ToastHelper.showGoLoginDialog(this, new SpecialTopicItemDialogCallBack(this,
                            item));
                }
                else {
                    TaeSdkUtil.goCateItemDetail(this, item);
                }
            }
        }
    }

    @Override
    public void onLoadMore()
    {
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_connection_failed_pls_check_network));
            // Offline, the load-more spinner is ended here since no request will end it.
            mGridListView.onLoadMoreComplete();
        } else {
            // Asks for the page in mCurrentPageIndex, which doClassList or doAddClassList has
            // already moved past the last page received.
            ShopHttpHelper.getMoreChildData(this, false, mCurrentPageIndex, mPageSize, "" + mParentID,
                    new SpecialTopicDetailLoadMoreCallback(this));
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        a_2.b(mTitleString);
    }

    @Override
    public void onRefresh()
    {
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_connection_failed_pls_check_network));
            mGridListView.onRefreshComplete();
        } else {
            // Refresh restarts paging at page 1 and disables load-more until the new result says a
            // full page came back.
            mCurrentPageIndex = 1;
            mGridListView.setCanLoadMore2(false);
            // Unlike the first load, refresh uses getChildData with no page number or size
            // arguments.
            ShopHttpHelper.getChildData(this, false, "", "" + mParentID, false, false,
                    new SpecialTopicDetailSimpleRefreshCallback(this));
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        a_2.a(mTitleString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    final void doClassList(List<CateItem> list)
    {
        // A null or empty result disables load-more and keeps the current goods.
        if (list != null && list.size() > 0) {
            // For example, 12 items with a page size of 20 mark the last page; exactly 20 keep
            // load-more on.
            if (list.size() < mPageSize) {
                mGridListView.setCanLoadMore2(false);
            }
            else {
                mGridListView.setCanLoadMore2(true);
            }
            // A first page replaces everything: goods and special items from earlier loads are
            // dropped.
            mGoodsList.clear();
            mSpecialCateItem = null;
            // xType 3 items become goods rows, xType 4 items go to mSpecialCateItem, and every
            // other type is skipped.
            for (CateItem item : list) {
                if (item.xType != null && item.xType == 3) {
                    mGoodsList.add(item);
                }
                else if (item.xType != null && item.xType == 4) {
                    if (mSpecialCateItem == null) {
                        mSpecialCateItem = new ArrayList<CateItem>(2);
                    }
                    // Each xType 4 item is inserted at the front with a null placed at index 1.
                    // Two items A then B give [A, null] and then [B, null, A, null].
                    mSpecialCateItem.add(0, item);
                    mSpecialCateItem.add(1, null);
                }
            }
            mCurrentPageIndex++;
        }
        else {
            mGridListView.setCanLoadMore2(false);
        }
    }

    final void doAddClassList(List<CateItem> list)
    {
        if (list != null && list.size() > 0) {
            // Only xType 3 items are appended from later pages; xType 4 items there are ignored.
            mCurrentPageIndex++;
            for (CateItem item : list) {
                if (item.xType != null && item.xType == 3) {
                    mGoodsList.add(item);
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
            mGridListView.setCanLoadMore2(false);
        }
    }
}
