/*
 * Builds one pull-to-refresh order list page for a given status and keeps its backing list,
 * adapter and paging state. initView inflates the page, wires refresh and load-more listeners that
 * receive this helper, and triggers a refresh at once. It must run before canLoadMore or
 * refreshOrderList, which use the list view it assigns. Fetched batches are appended through
 * refreshOrderList, which also decides whether more pages can be loaded.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import talmero.baobaowd.db.LightDBHelper;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.entity.MallOrder;
import talmero.baobaowd.util.BroadCastHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.shop.R;
import talmero.shop.activity.MallOrderRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class MallOrdersPagerViewHelper {
    public static final int PAGESIZE = 20;
    CustomListView mListView;
    Context mContext;
    MallOrderRecordAdapter mOrderRecordAdapter;
    int mCurPage = 1;
    List<MallOrder> mList;
    int mStatus;

    public MallOrdersPagerViewHelper(Context c, int status) {
        mContext = c;
        mStatus = status;
        mList = new ArrayList<MallOrder>();
        mOrderRecordAdapter = new MallOrderRecordAdapter(mStatus, mList, mContext);
    }

    /**
     * More can load only when the batch just received holds at least PAGESIZE orders; a null,
     * empty or short batch turns load-more off.
     */
    final void canLoadMore(List<MallOrder> list) {
        if (list != null && list.size() > 0 && list.size() >= PAGESIZE) {
            mListView.setCanLoadMore(true);
        } else {
            mListView.setCanLoadMore(false);
        }
    }

    /**
     * Derives the page from how many orders are held: 40 orders give 40 / 20 + 1 = 3, and 45 also
     * give 3 because integer division drops the partial page.
     */
    final int getNextPage() {
        int nextPage = 1;
        if (null != mList && mList.size() != 0) {
            nextPage = ((mList.size()) / PAGESIZE) + 1;
        }
        return nextPage;
    }

    /**
     * Appends rather than replaces, and the list must be non-null. For status 1, a stored rebate
     * count above zero is reset to 0, a refresh broadcast is sent and the activity is told to
     * refresh. For that cast, the context must be a MallOrderRecordActivity.
     */
    final void refreshOrderList(List<MallOrder> list) {
        mList.addAll(list);
        mOrderRecordAdapter.notifyDataSetChanged();
        canLoadMore(list);
        if (mStatus == 1) {
            int getCoinCount = LightDBHelper.getMallRebateCount(mContext);
            if (getCoinCount > 0) {
                LightDBHelper.setMallRebateCount(mContext, 0);
                BroadCastHelper.sendRefreshMainBroadcast(mContext, (byte) 8);
                ((MallOrderRecordActivity) mContext).refreshNewest();
            }
        }

    }

    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_message_list, null);
        mListView = ((CustomListView) view.findViewById(R.id.message_list));
        mListView.setDividerHeight(ConversionHelper.dipToPx(8, mContext));
        mListView.setAdapter(mOrderRecordAdapter);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        mListView.setOnRefreshListener(new MallOrdersRefreshListener(this));
        mListView.setOnLoadListener(new MallOrdersLoadMoreListener(this));
        mListView.refresh();
        return view;
    }
}
