/*
 * Shows one welfare card made of an image, an activity-goods count and a participant count.
 * initView inflates welfare_view1 into this layout and binds the three views. initData just runs
 * refreshData, which calls ShopHttpHelper.getPopUpItemDetail only when NetworkStatus reports a
 * value above zero, passing a WelfareView1DetailCallback that wraps this view. initCateItemList
 * writes an item's image URL and counts into the bound views.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.help.ShopHttpHelper;
import talmero.baobaowd.util.NetworkStatus;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

/**
 * 废弃的文件
 */
@Deprecated
public class WelfareView1 extends GenericLinearLayout {

	private TextView contentTv;// 内容标题
	private TextView contentDescTv;// 内容描述
	private ImageView goodsIv;// 图标
	private Context mContext;

	public WelfareView1(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public WelfareView1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WelfareView1(Context context) {
		super(context);
	}

	final WelfareView1 getThis() {
		return this;
	}

	@Override
	public void initView(Context context) {
		// initView must run before refreshData, which reads mContext, and before initCateItemList,
		// which writes to the views bound here.
		this.mContext = context;
		LayoutInflater.from(mContext).inflate(R.layout.welfare_view1, this,
				true);
		goodsIv = (ImageView) findViewById(R.id.welfareview_1_goods_iv);
		contentTv = (TextView) findViewById(R.id.welfareview_1_content_tv);
		contentDescTv = (TextView) findViewById(R.id.welfareview_1_content_desc_tv);
	}

	@Override
	public void initData() {
		refreshData();
	}

	@Override
	public void refreshData() {
		int netWorkStatus = NetworkStatus.getNetWorkStatus(mContext);
		// A status of zero or below skips the request, so the card keeps what it shows.
		if (netWorkStatus > 0) {
			ShopHttpHelper.getPopUpItemDetail(mContext, false,
					new WelfareView1DetailCallback(getThis()));
		}
	}

	final void initCateItemList(CateItem item) {
		if (item != null) {
			ImageLoader.getInstance().displayImage(item.imgUrl, goodsIv,
					BaoBaoWDApplication.mOptions);
			// For popCount 5 and count 120, the texts read "本期5款活动商品" and "120人参与". A null item
			// changes nothing.
			contentTv.setText("本期" + item.popCount + "款活动商品");
			contentDescTv.setText(item.count + "人参与");
		}
	}

}
