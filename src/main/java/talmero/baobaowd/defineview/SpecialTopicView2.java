/*
 * Shows a promotional card with a banner image, an optional logo, a name and a remaining-time
 * label for the first CateItem of a list, plus a "more" strip for the second item. Data comes
 * either as a ready list through setDataSource(List), which draws it with refreshData, or as a
 * category and menu id through setDataSource(CateItem, long), which runs initData to request child
 * data from ShopHttpHelper with callbacks that hold this view. A tap on the main content or on the
 * more strip passes item 0 or item 1 to goTargetActivity. That method maps clickType to an
 * activity launch, or for type 5 to a login dialog or a TaeSdkUtil detail page. The view shares
 * mContext across these paths: it inflates the layout and starts activities, and
 * setCurrentActivity replaces it.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import talmero.baobaowd.R;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.TaeSdkUtil;
import talmero.baobaowd.util.ToastHelper;
import talmero.baobaowd.util.UserHelper;
import talmero.baobaowd.util.Utils;
import talmero.shop.activity.GoodsListActivity;
import talmero.shop.activity.HtmlActivity;
import talmero.shop.activity.PrizesActivity;
import talmero.shop.activity.ShopSpecialTopicDetailActivity;
import talmero.shop.activity.ShopSpecialTopicListActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

@Deprecated
public class SpecialTopicView2 extends LinearLayout implements View.OnClickListener {

    /**
     * Used for inflation, for starting activities and for ShopHttpHelper calls; the type-5 click
     * path casts it to Activity, so it must be an Activity by then.
     */
    Context mContext;

    private RelativeLayout mImageLay;
    private RelativeLayout mSpecialDescribleBottomLay = null;
    private ImageView mImageContainer;
    private ImageView mImageViewLog = null;
    private RelativeLayout mLastTimeLay;
    private LinearLayout mMoreLay;
    private TextView mMoreTV;
    private TextView mMoreCountTV;
    private TextView mLastTimeTV;
    private TextView mDetailTV;

    private LinearLayout mSpecialContentLay;
    /**
     * Only initData reads mCategory and mMenuID; setDataSource(CateItem, long) sets both just
     * before it calls initData, so the -1 default is never sent.
     */
    private CateItem mCategory = null;
    private long mMenuID = -1;

    private DisplayImageOptions mOptions;
    /**
     * Only the guest check in goTargetActivity reads this; while it is null, a guest user goes
     * straight to the item detail page instead of the login dialog.
     */
    private View mCurrentActivityView;

    private int mWidth;
    private int mHeight;

    /**
     * Index 0 drives the main card and index 1 drives the more strip; any later entries are never
     * read.
     */
    List<CateItem> mDataList;

    public SpecialTopicView2(Context context) {
        super(context);
        initView(context);
    }

    public SpecialTopicView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpecialTopicView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Returns early on a null item or a null clickType. Types 1 to 3 put cateId (0 when null)
     * under "data1" and pageTitle ("" when null) under "data". Type 4 passes clickUrl and title,
     * type 6 opens PrizesActivity with no extras, and other values do nothing. Only a built intent
     * is started, so type 5 and unknown types start nothing here.
     */
    private void goTargetActivity(CateItem item) {
        if (null == item || null == item.clickType) {
            return;
        }
        int xType = item.xType;
        int clickType = item.clickType;
        if (null == item || null == item.clickType) {
            return;
        }
        Intent intent = null;
        switch (item.clickType) {
            case 1:
                intent = new Intent(mContext, ShopSpecialTopicListActivity.class);
                intent.putExtra("data1", item.cateId != null ? item.cateId : 0);
                intent.putExtra("data", (null != item.pageTitle) ? item.pageTitle : "");
                break;
            case 2:
                intent = new Intent(mContext, ShopSpecialTopicDetailActivity.class);
                intent.putExtra("data1", item.cateId != null ? item.cateId : 0);
                intent.putExtra("data", (null != item.pageTitle) ? item.pageTitle : "");
                break;
            case 3:
                intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("data1", item.cateId != null ? item.cateId : 0);
                intent.putExtra("data", (null != item.pageTitle) ? item.pageTitle : "");
                break;
            case 4:
                intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("url", (null != item.clickUrl) ? item.clickUrl : "");
                intent.putExtra("title", (null != item.pageTitle) ? item.pageTitle : "");
                break;
            case 5:
                // Type 5 acts only for xType 3 with a tbItemId. A guest (getIsGuest() == 1) with a
                // root view set gets the login dialog, whose callback keeps this view and the
                // item; everyone else opens the detail page through TaeSdkUtil.
                if (xType == 3 && null != item.tbItemId) {
                    if ((UserHelper.getUser().getIsGuest()) == 1 && mCurrentActivityView != null) {
                        ToastHelper.showGoLoginDialog(mContext, new SpecialTopicView2DialogCallback(this, item));
                    } else {
                        TaeSdkUtil.goCateItemDetail((Activity) mContext, item);
                    }
                }
                break;
            case 6:
                intent = new Intent(mContext, PrizesActivity.class);
                break;
            default:
                break;

        }
        if (null != intent) {
            mContext.startActivity(intent);
        }
    }

    /**
     * Does nothing until a category is set. With no cached list it always requests data with
     * SpecialTopicView2Callback. With a cached list it refreshes through
     * SpecialTopicView2DataCallback when the network is up, and otherwise redraws item 0 from the
     * cache.
     */
    private void initData() {
        if (null != mCategory) {
            if (mDataList == null || mDataList.size() == 0) {
                ShopHttpHelper.getChildData(mContext, false, String.valueOf(mMenuID), String.valueOf(mCategory.cateId), false, true,
                        new SpecialTopicView2Callback(SpecialTopicView2.this));
            } else {
                if (Utils.isNetAvailable(mContext)) {
                    ShopHttpHelper.getChildData(mContext, false, String.valueOf(mMenuID), String.valueOf(mCategory.cateId), false, true,
                            new SpecialTopicView2DataCallback(SpecialTopicView2.this));
                } else {
                    // This offline path always reads pics, whatever the xType. A null item or a null
                    // or empty pics gives an empty uri, which shows the showImageForEmptyUri drawable
                    // set in initView.
                    ImageLoader.getInstance().displayImage(
                            mDataList.get(0) == null ? "" : mDataList.get(0).firstPic(), mImageContainer,
                            mOptions);
                    mDetailTV.setText((mDataList.get(0) == null || mDataList.get(0).name == null) ? "" : mDataList.get(0).name);

                    // Offline, the time row shows only for a positive leftTime; its text is not
                    // set on this path.
                    if (mDataList.get(0) != null && mDataList.get(0).leftTime != null
                            && mDataList.get(0).leftTime > 0) {
                        mLastTimeLay.setVisibility(VISIBLE);

                    } else {
                        mLastTimeLay.setVisibility(GONE);
                    }
                }
            }
        }
    }

    private void initView(Context context) {
        mContext = context;
        // The inflated tree is not attached yet; resetLayoutParams resizes the image area first,
        // then addView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_special_event_ui, this, false);
        mImageLay = (RelativeLayout) view.findViewById(R.id.special_image_lay);
        mSpecialDescribleBottomLay = (RelativeLayout) view.findViewById(R.id.special_img_detail_lay);
        mImageContainer = (ImageView) view.findViewById(R.id.special_image);
        mImageContainer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageViewLog = (ImageView) view.findViewById(R.id.special_img_logo);
        mImageViewLog.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mLastTimeLay = (RelativeLayout) view.findViewById(R.id.special_last_time_lay);
        mMoreLay = (LinearLayout) view.findViewById(R.id.special_more_content_lay);
        mMoreTV = (TextView) view.findViewById(R.id.more_tv);
        mMoreCountTV = (TextView) view.findViewById(R.id.more_count_tv);
        mLastTimeTV = (TextView) view.findViewById(R.id.last_text_time);
        mDetailTV = (TextView) view.findViewById(R.id.special_text_content);

        mSpecialContentLay = (LinearLayout) view.findViewById(R.id.specail_content_lay);
        mSpecialContentLay.setOnClickListener(this);
        mMoreLay.setOnClickListener(this);

        // One ic_def_m drawable covers loading, empty uri and failure. RGB_565 uses 2 bytes per
        // pixel instead of 4 for ARGB_8888, and power-of-two subsampling shrinks large images
        // while decoding.
        mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_def_m)
                .showImageForEmptyUri(R.drawable.ic_def_m).showImageOnFail(R.drawable.ic_def_m).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        resetLayoutParams();

        addView(view);
    }

    /**
     * For xType 3 the banner comes from firstPic(); for other types it comes from pic, with null
     * read as "". The logo shows only for a non-empty logoPic. A null first item hides the whole
     * content layout.
     */
    final void refreshData() {
        if (null != mDataList && mDataList.size() > 0) {
            CateItem item = mDataList.get(0);
            if (null != item) {
                String url = "";
                if (item.xType == 3) {
                    url = item.firstPic();
                } else {
                    url = item.pic == null ? "" : item.pic;
                }
                ImageLoader.getInstance().displayImage(url, mImageContainer, mOptions);
                if (TextUtils.isEmpty(item.logoPic)) {
                    mImageViewLog.setVisibility(View.GONE);
                } else {
                    mImageViewLog.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance()
                            .displayImage(item.logoPic, mImageViewLog, BaoBaoWDApplication.mOptions);
                }

                // INVISIBLE keeps the bottom bar's space; it is used only when the name is empty
                // and there is no leftTime at all.
                if (TextUtils.isEmpty(item.name) && item.leftTime == null) {
                    mSpecialDescribleBottomLay.setVisibility(View.INVISIBLE);
                } else {
                    mSpecialDescribleBottomLay.setVisibility(View.VISIBLE);

                }
                mDetailTV.setText(item.name);
                // Any non-null leftTime, 0 included, shows the time row, with text from
                // Utils.convertTimeToDay.
                if (null != item.leftTime) {
                    mLastTimeLay.setVisibility(VISIBLE);
                    mLastTimeTV.setText(Utils.convertTimeToDay(mContext, item.leftTime));
                } else {
                    mLastTimeLay.setVisibility(GONE);
                }
            } else {
                mSpecialContentLay.setVisibility(GONE);
            }
        }
        // The more strip uses item 1. An empty name keeps whatever text the layout already holds.
        // A null or 0 containsNum hides the count badge.
        if (mDataList.size() > 1 && null != mDataList.get(1)) {
            if (!TextUtils.isEmpty(mDataList.get(1).name)) {
                mMoreTV.setText(mDataList.get(1).name);
            }
            if (null == mDataList.get(1).containsNum || mDataList.get(1).containsNum == 0) {
                mMoreCountTV.setVisibility(GONE);
            } else {
                mMoreCountTV.setVisibility(VISIBLE);
                int num = mDataList.get(1).containsNum;
                // The badge caps at two digits: 42 shows "42", while 100 or more shows "99+".
                if (num < 100) {
                    mMoreCountTV.setText("" + num);
                } else {
                    mMoreCountTV.setText("99+");
                }
            }
            mMoreLay.setVisibility(VISIBLE);
        } else {
            mMoreLay.setVisibility(GONE);
        }
    }

    /**
     * The margin factor is 0.0f, so margin is 0 and the image area takes the full screen width.
     * Height keeps a 15:7 ratio with integer division: a 1080 px width gives 1080 * 7 / 15 = 504.
     */
    private void resetLayoutParams() {
        Resources res = getResources();
        int margin = (int) (0.0f * res.getDimension(R.dimen.activity_horizontal_margin));
        int width = res.getDisplayMetrics().widthPixels - margin;
        mWidth = width;
        mHeight = width * 7 / 15;// 宽高比为15：7

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageLay.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        mImageLay.setLayoutParams(layoutParams);
    }

    /**
     * The main content navigates only when item 0 has a clickType other than 0. The more strip
     * passes any non-null item 1, and goTargetActivity then drops a null clickType.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.specail_content_lay:
                if (null != mDataList && mDataList.size() > 0) {
                    CateItem cateItem = mDataList.get(0);
                    if (null != cateItem && null != cateItem.clickType && cateItem.clickType != 0) {
                        goTargetActivity(mDataList.get(0));
                    }
                }
                break;
            case R.id.special_more_content_lay:
                if (null != mDataList && mDataList.size() > 1) {
                    CateItem cateItem = mDataList.get(1);
                    if (null != cateItem) {
                        goTargetActivity(mDataList.get(1));
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Replaces the context used for startActivity and for the Activity cast in the type-5 click
     * path.
     */
    public void setCurrentActivity(Activity activity) {
        mContext = activity;
    }

    public void setCurrentActivityRootView(View rootView) {
        mCurrentActivityView = rootView;
    }

    /**
     * initData runs at once; whether it fetches or redraws from cache depends on a list passed in
     * earlier.
     */
    public void setDataSource(CateItem cateItem, long menuid) {
        mCategory = cateItem;
        mMenuID = menuid;
        initData();
    }

    /**
     * A null or empty list returns without touching the views, so whatever they showed before
     * stays on screen.
     */
    public void setDataSource(List<CateItem> dataList) {
        mCategory = new CateItem();
        mDataList = dataList;
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        refreshData();
    }

    /**
     * The cast needs this view to already have a LinearLayout parent's layout params. The same
     * margin is applied to all four sides, and padding is cleared.
     */
    public void setMargin(int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(margin, margin, margin, margin);
        setLayoutParams(layoutParams);

        setPadding(0, 0, 0, 0);
    }

}
