/*
 * Gold mall screen: GiftsLoadThread loads gifts into mList, which the list shows under a header
 * with links to the usage guide, account binding and phone recharge. Each gift's own selected flag
 * holds the selection. When GoldListAdapter reports a change through refreshGift, refreshScore
 * recounts the selected gifts and their total price from mList. It then enables the exchange
 * button only when getYcoins covers that total. Pressing the button sends a guest to login; for
 * other users it passes the selected gifts to ExchangeActivity and closes this screen.
 */
package talmero.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.tae.sdk.callback.CallbackContext;
import com.umeng.analytics.a_2;

import talmero.baobaowd.adapter.GoldListAdapter;
import talmero.baobaowd.adapter.GoldListAdapter$RefreshCallback;
import talmero.baobaowd.data.Gift;
import talmero.baobaowd.data.User;
import talmero.baobaowd.defineview.xlistview.CustomListView;
import talmero.baobaowd.util.BindHelper;
import talmero.baobaowd.util.ConversionHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.baobaowd.util.ServiceInterfaceHelper;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//金币商城
public class GoldMallActivity extends BaseActivity implements
        View.OnClickListener, GoldListAdapter$RefreshCallback {

    private View mHeaderView;
    private int mGiftId;
    private String mTitleString = "";
    private Long mParentID = 1l;
    private int mCurrentPageIndex = 1;
    /**
     * GiftsLoadThread gets this page size with page 1. Load-more is off, so this class requests
     * only that one page of up to 200 gifts.
     */
    private int mPageSize = 200;
    private int mCurrentSelectedIndex = 0;
    User mUser;

    private View mCurrentActivityRootView;

    private TextView mGoldUseGuideTv;// 金币使用指南
    private TextView mBottomHasSelectTv;
    private TextView mBottomNeedCountTv;
    private Button mBottomChargeBt;
    TextView mBottomMyCountTv;
    private View mHeaderLeftLay;
    private View mHeaderRightLay;

    Dialog mProgressDialog;

    private static final String GOLD_USE_GUIDE_URL = "http://www.shop.example/h5/activity/2/2666263d-5066-459b-8db0-5971d0f10bb1.html";
    /**
     * This is used only for the initial "selected" label. Later labels use getSelectedCount.
     */
    private int mHasSelectedCount = 0;

    GoldListAdapter mAdapter;
    /**
     * The adapter shares this list, and the selection helpers all scan it, so every count and
     * total comes from the gifts' selected flags.
     */
    List<Gift> mList = new ArrayList<Gift>();
    private CustomListView mGridListView;
    private ImageView mToTopView;

    private TextView mTitleTV;

    /**
     * Clearing the flags alone would not update the screen, so the rows are redrawn and the bottom
     * bar is recomputed.
     */
    private void clearSelected() {
        for (Gift gift : mList) {
            if (gift.isSelected()) {
                gift.setSelected(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        refreshScore();
    }

    private int getSelectedCount() {
        int count = 0;
        for (Gift gift : mList) {
            if (gift.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Example: selected gifts priced 30 and 50 give 80. With nothing selected the result is 0.
     */
    private int getSelectedPrice() {
        int price = 0;
        for (Gift gift : mList) {
            if (gift.isSelected()) {
                price += gift.getFanliTaoPrice();
            }
        }

        return price;
    }

    /**
     * A new list is returned each time, in mList order. It holds only the selected gifts.
     */
    private ArrayList<Gift> getSelectedGiftList() {
        ArrayList<Gift> list = new ArrayList<Gift>();
        for (Gift gift : mList) {
            if (gift.isSelected()) {
                list.add(gift);
            }
        }
        return list;
    }

    private void handleSelectBtOnClick(int selectIndex) {
    }

    private void handleChargeOnClick() {
        // 判断用户是否为游客登录
        if (UserHelper.isGusetUser(this)) {
            Utils.goActivity(this, LoginRegisterActivity.class);
        } else {
            // The user is reloaded only if it is still null. This matters because the check below
            // needs a balance.
            if (mUser == null) {
                mUser = UserHelper.getUser();
            }

            // The balance must cover the selected total. With 100 coins and 120
            // selected this returns and does nothing.
            if (mUser == null
                    || mUser.getYcoins() - getSelectedPrice() < 0) {
                return;
            }

            // A network status above 0 proceeds, and 0 or below shows the unavailable toast
            // instead.
            if (NetworkStatus.getNetWorkStatus(this) > 0) {
                Intent intent = new Intent(this, ExchangeActivity.class);
                intent.putParcelableArrayListExtra("giftlist",
                        getSelectedGiftList());
                startActivity(intent);
                // This screen is finished after starting ExchangeActivity, so going back from
                // there does not return here.
                finish();
            } else {
                Toast.makeText(this, getString(R.string.network_unavailable_toast),
                        Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTemplate().doInActivity(this, R.layout.activity_wd_gold_mall);
    }

    @Override
    public void findView() {
        // The header is inflated without a parent. The casts below need the two header sections to
        // sit in a LinearLayout inside that layout, or they throw ClassCastException.
        mHeaderView = LayoutInflater.from(this).inflate(
                R.layout.activity_wd_gold_mall_header, null);

        mHeaderLeftLay = mHeaderView
                .findViewById(R.id.header_category_left_lay);
        mGoldUseGuideTv = (TextView) mHeaderView
                .findViewById(R.id.category_choose_tag_tv);
        // Both header sections get the same 15dp left margin, converted to pixels for this screen.
        int dp15px = ConversionHelper.dipToPx(15, this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderLeftLay
                .getLayoutParams();
        params.setMargins(dp15px, 0, 0, 0);
        mHeaderLeftLay.setLayoutParams(params);

        mHeaderRightLay = mHeaderView
                .findViewById(R.id.header_category_right_lay);
        LinearLayout.LayoutParams headerRightParams = (LinearLayout.LayoutParams) mHeaderRightLay
                .getLayoutParams();
        headerRightParams.setMargins(dp15px, 0, 0, 0);
        mHeaderRightLay.setLayoutParams(headerRightParams);

        mBottomChargeBt = (Button) findViewById(R.id.has_select_charge_bt);
        mBottomMyCountTv = (TextView) findViewById(R.id.need_count_mycount);
        mBottomNeedCountTv = (TextView) findViewById(R.id.need_count_needcounttv);
        mBottomHasSelectTv = (TextView) findViewById(R.id.need_count_hasselect);

        mCurrentActivityRootView = findViewById(R.id.activity_roor_fl);
        mGridListView = (CustomListView) findViewById(R.id.listview);
        mGridListView.setCanLoadMore(false);
        mGridListView.setHeadViewBg(getResources().getColor(R.color.cyan));
        mGridListView.addHeaderView(mHeaderView);

        mToTopView = (ImageView) findViewById(R.id.head_layout);
        mTitleTV = (TextView) findViewById(R.id.title_text);
        mAdapter = new GoldListAdapter(this, mList);
        // The adapter calls refreshGift on this activity, which keeps the bottom bar in step with
        // row selections.
        mAdapter.setRefreshCallback(this);
        mAdapter.setCurrentActivityRootView(mCurrentActivityRootView);
        mGridListView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        mUser = UserHelper.getUser();

        // A guest is shown a balance of 0. Other users see their stored coin count.
        if (UserHelper.isGusetUser(GoldMallActivity.this)) {
            mBottomMyCountTv.setText("0");
        } else {
            mBottomMyCountTv.setText(mUser.getYcoins() + "");
        }
        mBottomNeedCountTv.setText("0");
        mBottomHasSelectTv.setText(String.format(getResources().getString(
                R.string.has_select_gift), mHasSelectedCount));

        // When offline, no gifts are loaded and the balance comes only from the locally stored
        // user.
        if (!Utils.isNetAvailable(this)) {
            ToastHelper.show(this, getResources().getString(R.string.noNetWork));
        } else {
            // The gift list is fetched on a separate thread, which receives this activity, the
            // page size and the page index.
            Thread getProductListThread = new GiftsLoadThread(this, mPageSize,
                    mCurrentPageIndex);
            getProductListThread.start();

            //获取用户信息
            if(mUser.getIsSelf() == 1){
                ServiceInterfaceHelper.getUserInfo(this, mUser.getUid(),
                        mUser.getToken(), mUser.getUid(), false,
                        new GoldMallUserCallback(this));
            }
        }

    }

    @Override
    public void initListener() {
        mGoldUseGuideTv.setOnClickListener(this);
        mHeaderLeftLay.setOnClickListener(this);
        mHeaderRightLay.setOnClickListener(this);
        mBottomChargeBt.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // for taobaosdk callback start
        CallbackContext.onActivityResult(requestCode, resultCode, data);
        // for taobaosdk callback end
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.head_layout:
                mGridListView.smoothToTop();
                break;
            case R.id.category_choose_tag_tv:
                Utils.goHtmlActivity(this,getResources().getString(
                        R.string.fanli_rule), GOLD_USE_GUIDE_URL);
                break;
            case R.id.header_category_left_lay:
                // The left header section hands binding to BindHelper's judgeBind. The right
                // section opens phone recharge.
                new BindHelper(GoldMallActivity.this).judgeBind();
                break;
            case R.id.header_category_right_lay:
                 Utils.goActivity(this, TelRechargeActivity.class);
                break;
            case R.id.has_select_charge_bt:
                handleChargeOnClick();
                break;
        }
    }

    @Override
    public void refreshGift() {
        refreshScore();
    }

    /**
     * Example: with a balance of 100 and gifts of 30 and 50 selected, diffScore is -20 and the
     * button is enabled and selected. With 120 selected, diffScore is 20 and the button is
     * disabled.
     */
    public void refreshScore() {
        int needScore = getSelectedPrice();
        String hasSelectStr = String.format(getString(R.string.has_select_gift),
                getSelectedCount());
        mBottomHasSelectTv.setText(hasSelectStr);
        mBottomNeedCountTv.setText(needScore + "");
        // When nothing is selected, only the button's selected state is cleared. Its enabled state
        // stays as the last non-zero total left it.
        if (needScore == 0) {
            mBottomChargeBt.setSelected(false);
        } else {
            int diffScore = needScore - mUser.getYcoins();
            if (diffScore > 0) {
                String tmp = String.format(
                        getString(R.string.need_charge_count), diffScore);
                mBottomChargeBt.setEnabled(false);
                mBottomChargeBt.setSelected(false);
            } else {
                mBottomChargeBt.setEnabled(true);
                mBottomChargeBt.setSelected(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        a_2.a(getString(R.string.modulename_goldmall));
    }

    @Override
    protected void onPause() {
        super.onPause();
        a_2.b(getString(R.string.modulename_goldmall));
    }

}
