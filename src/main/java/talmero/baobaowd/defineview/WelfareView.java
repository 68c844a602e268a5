/*
 * Fills a horizontal row with one image per item from the first page of new-user products.
 * initData and refreshData both request that page through ShopHttpHelper.getNewUserZx and pass a
 * WelfareViewTaskCallback bound to this view. initCateItemList rebuilds the row from a list and
 * gives each image a WelfareViewItemClickListener for its item.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

/**
 * 新人专享：一行并排显示新手专区第一页的商品图，点击走 WelfareViewItemClickListener
 */
public class WelfareView extends GenericLinearLayout {

	/**
	 * Page size of the request; the page number is always 1.
	 */
	private static final int PAGE_SIZE = 3;
	Context mContext;

	public WelfareView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WelfareView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WelfareView(Context context) {
		super(context);
	}

	@Override
	public void initView(Context context) {
		this.mContext = context;
		setOrientation(HORIZONTAL);
	}

	@Override
	public void initData() {
		refreshData();
	}

	@Override
	public void refreshData() {
		// Without a connection no request is made, so the current images stay.
		if (NetworkStatus.getNetWorkStatus(mContext) > 0) {
			ShopHttpHelper.getNewUserZx(mContext, false, 1, PAGE_SIZE,
					new WelfareViewTaskCallback(this));
		}
	}

	/**
	 * null（请求失败）时保留原来的内容
	 */
	final void initCateItemList(List<CateItem> list) {
		if (list == null) {
			return;
		}
		removeAllViews();
		for (CateItem item : list) {
			ImageView iv = new ImageView(mContext);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The first entry of pics is used; pic is the fallback when pics is null or empty.
			String url = item.pics != null && item.pics.size() > 0 ? item.pics
					.get(0) : item.pic;
			ImageLoader.getInstance().displayImage(url, iv,
					BaoBaoWDApplication.mOptions);
			iv.setOnClickListener(new WelfareViewItemClickListener(this, item));
			// Width 0 with weight 1 splits the row evenly, so three items each take a third.
			addView(iv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}
}
