/*
 * A card that shows the first CateItem of a list as a banner (an image, an optional logo, a name
 * and a remaining-time row) and shows the second item as a "more" row with its name and a count.
 * Data arrives either through setDataSource(List), which calls refreshData, or through
 * setDataSource(category, menuId), which goes through initData and requests the list via
 * ShopHttpHelper with the callback objects. Taps on either row go through onClick to
 * goTargetActivity, which picks an activity from the item's clickType. For clickType 5,
 * goTargetActivity casts mContext to Activity, so setCurrentActivity has to supply an Activity
 * when the view is built from another context. The login prompt in that path also depends on
 * setCurrentActivityRootView.
 */
package talmero.baobaowd.defineview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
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

import java.util.List;

public class SpecialTopicView extends LinearLayout implements OnClickListener {
	Context mContext;

	private RelativeLayout mImageLay;
	private ImageView mImageViewLog = null;
	private RelativeLayout mSpecialDescribleBottomLay;
	private ImageView mImageContainer;
	private RelativeLayout mLastTimeLay;
	private TextView mMoreTV;
	private TextView mMoreCountTV;
	private TextView mLastTimeTV;
	private TextView mDetailTV;
	private LinearLayout mMoreLay;
	private LinearLayout mSpecialContentLay;

	private CateItem mCategory = null;
	/**
	 * Stays -1 until setDataSource(category, menuId) sets it, and is sent as a string to the
	 * child-data request.
	 */
	private long mMenuID = -1;
	/**
	 * Index 0 drives the banner and index 1 drives the "more" row, and no other entries are read.
	 */
	List<CateItem> mDataList;
	private DisplayImageOptions mOptions;

	private int mWidth = 0;
	private int mHeight = 0;

	/**
	 * Read only as a null check: the guest login dialog in goTargetActivity appears only once a
	 * root view has been set.
	 */
	private View mCurrentActivityView;

	public SpecialTopicView(Context context) {
		super(context);
		initView(context);
	}

	public SpecialTopicView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	public SpecialTopicView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView(context);
	}

	private void goTargetActivity(CateItem item) {
		if (item == null || item.clickType == null) {
			return;
		}

		// xType is used only by clickType 5, where the detail page needs xType 3.
		int xType = item.xType.intValue();
		int clickType = item.clickType.intValue();

		// 跳转到其他界面的状态
		Intent intent = null;
		// 点击事件
		if (item == null || item.clickType == null) {
			return;
		}
		// Codes 1 to 3 pass the category id as "data1" (0 when it is null) and the title as "data"
		// (empty when it is null). Code 4 passes "url" and "title". Codes 5 and 6 open
		// PrizesActivity. Any other code starts no activity.
		switch (item.clickType) {
		case 1: {
			intent = new Intent(mContext, ShopSpecialTopicListActivity.class);
			long cateId = item.cateId == null ? 0 : item.cateId.longValue();
			intent.putExtra("data1",
					cateId);
			String pageTitle = item.pageTitle == null ? "" : item.pageTitle;
			intent.putExtra("data", pageTitle);
			break;
		}
		case 2: {
			intent = new Intent(mContext, ShopSpecialTopicDetailActivity.class);
			long cateId = item.cateId == null ? 0 : item.cateId.longValue();
			intent.putExtra("data1",
					cateId);
			String pageTitle = item.pageTitle == null ? "" : item.pageTitle;
			intent.putExtra("data", pageTitle);
			break;
		}
		case 3: {
			intent = new Intent(mContext, GoodsListActivity.class);
			long cateId = item.cateId == null ? 0 : item.cateId.longValue();
			intent.putExtra("data1",
					cateId);
			String pageTitle = item.pageTitle == null ? "" : item.pageTitle;
			intent.putExtra("data", pageTitle);
			break;
		}
		case 4: {
			intent = new Intent(mContext, HtmlActivity.class);
			String clickUrl = item.clickUrl == null ? "" : item.clickUrl;
			String pageTitle = item.pageTitle == null ? "" : item.pageTitle;
			intent.putExtra("url", clickUrl);
			intent.putExtra("title", pageTitle);
			break;
		}
		case 5:
			if (xType == 3 && item.tbItemId != null) {
				// A guest is a user whose isGuest byte equals 1. Such a user gets a login dialog,
				// whose callback keeps this view and the item. Other users go straight to the item
				// detail through TaeSdkUtil, which needs an Activity.
				if (UserHelper.getUser().getIsGuest().byteValue() == 1
						&& mCurrentActivityView != null) {
					ToastHelper.showGoLoginDialog(mContext, new SpecialTopicDialogCallback(this, item));
				} else {
					TaeSdkUtil.goCateItemDetail((Activity) mContext, item);
				}
			}
			intent = new Intent(mContext, PrizesActivity.class);
			break;
		case 6:
			intent = new Intent(mContext, PrizesActivity.class);
			break;
		default: {
			intent = null;
			break;
		}
		}
		if (intent != null) {
			mContext.startActivity(intent);
		}
	}

	private void initData() {
		// mCategory is required because its cateId is part of the request.
		if (mCategory == null) {
			return;
		}

		// With no cached list the data is always fetched, through SpecialTopicDataCallback.
		if (mDataList == null || mDataList.size() == 0) {
			ShopHttpHelper.getChildData(mContext, false,
					String.valueOf(mMenuID), String.valueOf(mCategory.cateId),
					false, true, new SpecialTopicDataCallback(this));
		} else {
			if (Utils.isNetAvailable(mContext)) {
				// 访问数据
				ShopHttpHelper.getChildData(mContext, false,
						String.valueOf(mMenuID),
						String.valueOf(mCategory.cateId), false, true,
						new SpecialTopicCallback(this));
			} else {
				// When offline with a cached list, only the first item's image, name and time-row
				// visibility are shown. A null first item gives an empty URL, which the image
				// options turn into the placeholder.
				ImageLoader.getInstance().displayImage(
						mDataList.get(0) == null ? "" : mDataList.get(0).firstPic(),
						mImageContainer,
						mOptions);

				mDetailTV.setText(mDataList.get(0) == null || mDataList.get(0).name == null ? "" : mDataList.get(0).name);

				// The time row is hidden when leftTime is missing, zero or negative.
				if (mDataList.get(0) == null || mDataList.get(0).leftTime == null
						|| mDataList.get(0).leftTime <= 0) {
					mLastTimeLay.setVisibility(View.GONE);
				} else {
					mLastTimeLay.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private void initView(Context context) {
		mContext = context;
		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.special_topic_layout, this, false);
		mImageLay = (RelativeLayout) contentView
				.findViewById(R.id.image_layout);
		mSpecialDescribleBottomLay = (RelativeLayout) contentView
				.findViewById(R.id.special_desc_bottom_layout);
		mImageContainer = (ImageView) contentView
				.findViewById(R.id.special_item_bottom_img);
		mImageContainer.setScaleType(ScaleType.CENTER_CROP);
		mImageViewLog = (ImageView) contentView.findViewById(R.id.lot_log_img);
		mImageViewLog.setScaleType(ScaleType.CENTER_CROP);

		mLastTimeLay = (RelativeLayout) contentView
				.findViewById(R.id.special_item_last_time);
		mMoreLay = (LinearLayout) contentView
				.findViewById(R.id.more_special_layout);
		mMoreTV = (TextView) contentView.findViewById(R.id.more_special_tv);
		mMoreCountTV = (TextView) contentView
				.findViewById(R.id.more_count_tv);
		mLastTimeTV = (TextView) contentView
				.findViewById(R.id.special_item_last_time_day);
		mDetailTV = (TextView) contentView.findViewById(R.id.detail_tv);
		mSpecialContentLay = (LinearLayout) contentView
				.findViewById(R.id.special_item);

		mSpecialContentLay.setOnClickListener(this);
		mMoreLay.setOnClickListener(this);

		// One placeholder drawable covers loading, an empty URL and failure. RGB_565 uses 2 bytes
		// per pixel instead of 4.
		mOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.find_kol_loading_png)
				.showImageForEmptyUri(R.drawable.find_kol_loading_png)
				.showImageOnFail(R.drawable.find_kol_loading_png)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Runs before addView, and it reads the image layout's parameters, which the inflater
		// created as LinearLayout.LayoutParams.
		resetLayoutParams();

		addView(contentView);
	}

	final void refreshData() {

		if (mDataList != null && mDataList.size() > 0) {
			CateItem item = mDataList.get(0);
			if (item != null) {
				String pic = "";
				// Items of xType 3 take their image from firstPic, and every other item uses the
				// pic field (empty when it is null).
				if (item.xType == 3) {
					pic = item.firstPic();
				} else {
					pic = item.pic == null ? "" : item.pic;
				}
				ImageLoader.getInstance().displayImage(pic, mImageContainer, mOptions);

				if (TextUtils.isEmpty(item.logoPic)) {
					mImageViewLog.setVisibility(View.GONE);
				} else {
					mImageViewLog.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(
							item.logoPic,
							mImageViewLog,
							mOptions);
				}

				// INVISIBLE rather than GONE, so the banner keeps its height when there is neither
				// a name nor a remaining time.
				if (TextUtils.isEmpty(item.name) && item.leftTime == null) {

					mSpecialDescribleBottomLay.setVisibility(View.INVISIBLE);
				} else {
					mSpecialDescribleBottomLay.setVisibility(View.VISIBLE);
				}

				mDetailTV.setText(item.name);

				if (item.leftTime != null) {
					mLastTimeLay.setVisibility(View.VISIBLE);
					mLastTimeTV.setText(Utils.convertTimeToDay(mContext,
							item.leftTime));
				} else {
					mLastTimeLay.setVisibility(View.GONE);
				}
			} else {
				// A null first item hides the whole banner row, but the "more" row below is still
				// evaluated.
				mSpecialContentLay.setVisibility(View.GONE);
			}
		}

		if (mDataList.size() > 1 && mDataList.get(1) != null) {
			if (!TextUtils.isEmpty(mDataList.get(1).name)) {
				mMoreTV.setText(mDataList.get(1).name);
			}
			if (mDataList.get(1).containsNum != null
					&& mDataList.get(1).containsNum != 0) {
				int count = mDataList.get(1).containsNum;
				mMoreCountTV.setVisibility(View.VISIBLE);
				// The badge shows at most two digits: 42 shows "42" and 150 shows "99+". A null or
				// zero count hides the badge.
				if (count < 100) {
					mMoreCountTV.setText(count + "");
				} else {
					mMoreCountTV.setText("99+");
				}
			} else {
				mMoreCountTV.setVisibility(View.GONE);
			}

			mMoreLay.setVisibility(View.VISIBLE);
		} else {
			mMoreLay.setVisibility(View.GONE);
		}
	}

	private void resetLayoutParams() {
		// The width is the screen width less one brand_item_margin on each side, and the height is
		// 7/15 of that. For example, 1080 px with a 15 px margin gives 1050 by 490.
		mWidth = getResources().getDisplayMetrics().widthPixels
				- (int) (getResources().getDimension(R.dimen.brand_item_margin) * 2);
		mHeight = mWidth * 7 / 15;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageLay
				.getLayoutParams();
		layoutParams.width = mWidth;
		layoutParams.height = mHeight;
		mImageLay.setLayoutParams(layoutParams);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.special_item:
			// The first item opens only with a non-zero clickType. The second item is passed on
			// and filtered by goTargetActivity alone.
			if (mDataList != null && mDataList.size() > 0
					&& mDataList.get(0) != null
					&& mDataList.get(0).clickType != null
					&& mDataList.get(0).clickType != 0) {
				goTargetActivity(mDataList.get(0));
			}
			break;
		case R.id.more_special_layout:
			if (mDataList != null && mDataList.size() > 1
					&& mDataList.get(1) != null) {
				goTargetActivity(mDataList.get(1));
			}
			break;

		default:
			break;
		}
	}

	public void setCurrentActivity(Activity currentActivity) {
		// The Activity itself is kept as the context.
		this.mContext = currentActivity;
	}

	public void setCurrentActivityRootView(View view) {
		this.mCurrentActivityView = view;
	}

	/**
	 * Only triggers loading. The views update later, when a request callback delivers data.
	 */
	public void setDataSource(CateItem category, long menuId) {
		mCategory = category;
		mMenuID = menuId;
		initData();
	}

	public void setDataSource(List<CateItem> dataList) {
		// Replaces the category with an empty CateItem. A null or empty list skips refreshData, so
		// the views keep what they showed before.
		mCategory = new CateItem();
		mDataList = dataList;
		if (mDataList != null && mDataList.size() != 0) {
			refreshData();
		}
	}

	public void setMargin(int px) {
		// The cast needs this view to already have LinearLayout.LayoutParams, so call it after the
		// view has been placed in a LinearLayout. The same margin goes on all four sides and the
		// padding is cleared.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
		layoutParams.setMargins(px, px, px, px);
		setLayoutParams(layoutParams);
		setPadding(0, 0, 0, 0);
	}
}
