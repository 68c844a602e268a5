/*
 * Builds one page of the order record screen: a CustomListView bound to an OrderRecordAdapter that
 * shares the mList created here. Its refresh, load-more and item-click listeners each receive this
 * helper. initView must run before noDataStatus because it assigns mListView, and it also starts
 * the first refresh. Paging assumes 20 orders per page in both getNextPage and noDataStatus.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import talmero.baobaowd.R;
import talmero.baobaowd.data.Order;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.ConversionHelper;
import talmero.shop.activity.OrderRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class OrdersPagerViewHelper {

    Context mContext;
    int mMode = 0;
    List<Order> mList;
    OrderRecordAdapter mOrderRecordAdapter;

    public OrdersPagerViewHelper(Context context, int mode) {
        mContext = context;
        mMode = mode;
        mList = new ArrayList<Order>();
        mOrderRecordAdapter = new OrderRecordAdapter(mMode, mList, context);
    }

    // 得到下一页的编号
    final int getNextPage() {
        // An empty list asks for page 1. Otherwise integer division gives, for example, 40 orders
        // → 40 / 20 + 1 = 3, and 25 orders → 25 / 20 + 1 = 2.
        if (mList == null || mList.size() == 0) {
            return 1;
        } else {
            return mList.size() / 20 + 1;
        }
    }

    final void noDataStatus(List<Order> list) {
        // Load-more stays enabled only when the given batch is a full page of 20 or more. A
        // shorter, empty or null batch disables it.
        if (list != null && list.size() > 0) {
            if (list.size() >= 20) {
                mListView.setCanLoadMore(true);
            } else {
                mListView.setCanLoadMore(false);
            }
        } else {
            mListView.setCanLoadMore(false);
        }
    }

    CustomListView mListView;

    public View initView() {

        // 获取对应layout的view
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_orderpager_view, null);
        mListView = (CustomListView) view.findViewById(R.id.original_source_bb_center_orderrecord_listview);
        mListView.setDividerHeight(ConversionHelper.dipToPx(8, mContext));
        mListView.setAdapter(mOrderRecordAdapter);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        // 设置刷新和加载更多
        mListView.setOnRefreshListener(new OrdersRefreshListener(this));
        mListView.setOnLoadListener(new OrdersLoadMoreListener(this));

        // 根据活动类型设置点击事件
        AdapterView.OnItemClickListener itemClickListener = null;

        // Requires mContext to be an OrderRecordActivity, or this cast throws. Activity type code
        // 10000 picks OrdersItemClickListener, and any other code picks OrdersItemOpenListener.
        if (((OrderRecordActivity) mContext).mActivityTypeCode == 10000) {
            itemClickListener = new OrdersItemClickListener(this);
        } else {
            itemClickListener = new OrdersItemOpenListener(this);
        }
        mListView.setOnItemClickListener(itemClickListener);

        // 开始的无数据状态判断
        noDataStatus(mList);
        // 开始刷新
        mListView.refresh();

        return view;
    }

    /**
     * 当前页面
     */
    View mCurrentActivityView;

    public void setCurrentActivityRootView(View rootView) {
        mCurrentActivityView = rootView;
    }

}
