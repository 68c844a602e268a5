/*
 * Shows seckill items in a single pull-to-refresh list backed by mGoodsList through
 * MiaoshaAdapter. findView sets the list up with load-more off and registers this activity as the
 * refresh listener, initData starts the first refresh, and onRefresh either ends it at once when
 * offline or asks ShopHttpHelper for data. The response goes to a MiaoshaDataCallback that holds
 * this activity.
 */
package talmero.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import talmero.baobaowd.adapter.MiaoshaAdapter;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.defineview.xlistview.CustomListView.OnRefreshListener;
import talmero.baobaowd.entity.SecKill;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MiaoshaActivity extends BaseActivity implements OnClickListener,
        OnRefreshListener {
    List<SecKill> mGoodsList = new ArrayList<SecKill>();
    CustomListView mGridListView;
    MiaoshaAdapter mAdapter;
    private ImageView mToTopView;

    @Override
    public void findView() {
        mGridListView = (CustomListView) this.findViewById(R.id.biggo_custom_list);
        // Both load-more switches are turned off, so this list only refreshes from the top.
        mGridListView.setCanLoadMore(false);
        mGridListView.setHeadViewBg(this.getResources().getColor(R.color.white));
        mToTopView = (ImageView) this.findViewById(R.id.biggo_totop);
        mToTopView.setVisibility(View.GONE);
        mGridListView.setOnRefreshListener(this);
        mAdapter = new MiaoshaAdapter(MiaoshaActivity.this, mGoodsList);
        mGridListView.setAdapter(mAdapter);
        mGridListView.setCacheColorHint(Color.TRANSPARENT);
        mGridListView.setCanLoadMore2(false);
        // Taps on the root view go to a separate listener object, while the back button is handled
        // by onClick below.
        this.findViewById(R.id.activity_root_view).setOnClickListener(new MiaoshaHtmlClickListener(this));
        this.findViewById(R.id.activity_back_bt).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 初始化，去调用接口并显示
        mGridListView.refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_back_bt:
                finish();
                break;

            case R.id.biggo_totop:
                mGridListView.smoothToTop();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getTemplate().doInActivity(this, R.layout.activity_miaosha);

    }

    @Override
    public void onRefresh() {
        // Offline, the refresh is completed right away so the list does not stay in its refreshing
        // state, and a toast says why.
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.network_non));
            mGridListView.onRefreshComplete();
        } else {
            ShopHttpHelper.getMiaoShaData(this, false, new MiaoshaDataCallback(MiaoshaActivity.this));
        }

    }
}
