/*
 * Shows one CateItem passed as a serializable extra: its picture, title and price, plus close and
 * buy buttons with their own listeners. If no item arrives, the screen finishes after the
 * listeners are set.
 */
package talmero.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.shop.R;
import talmero.shop.activitybase.BaseActivity;
import talmero.shop.application.BaoBaoWDApplication;

/**
 * 商品详情: 图片、标题、价格; 购买进入淘宝商品页(TaeSdkUtil.goCateItemDetail打开, extra "CateItem")
 */
public class CateItemDetailActivity extends BaseActivity {
	CateItem mCateItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The item is read before the layout is set up, so it is already there when findView runs.
		mCateItem = (CateItem) getIntent().getSerializableExtra("CateItem");
		getTemplate().doInActivity(this, R.layout.cateitemdetailactivity);
	}

	@Override
	public void findView() {
		super.findView();
		ImageView image = (ImageView) findViewById(R.id.goods_image);
		TextView title = (TextView) findViewById(R.id.goods_title);
		TextView price = (TextView) findViewById(R.id.goods_Price);
		findViewById(R.id.close_btn).setOnClickListener(new CateItemDetailCloseListener(this));
		findViewById(R.id.buy_bt).setOnClickListener(new CateItemDetailBuyListener(this));
		if (mCateItem == null) {
			finish();
			return;
		}
		// xType 3 items carry their pictures in pics, the others in pic.
		String pic = mCateItem.pics != null && mCateItem.pics.size() > 0 ? mCateItem.pics.get(0) : mCateItem.pic;
		// An empty string is passed when the item has no picture, so the loader gets an empty
		// address instead of null.
		ImageLoader.getInstance().displayImage(pic == null ? "" : pic, image, BaoBaoWDApplication.mOptions);
		// An empty title falls back to the item's name.
		title.setText(TextUtils.isEmpty(mCateItem.title) ? mCateItem.name : mCateItem.title);
		// umpPrice wins whenever it is set. For example, umpPrice "9.9" with price "19" shows 9.9
		// through the goods_detail_price format. When both are empty, the price text is left
		// blank.
		String p = TextUtils.isEmpty(mCateItem.umpPrice) ? mCateItem.price : mCateItem.umpPrice;
		price.setText(TextUtils.isEmpty(p) ? "" : getString(R.string.goods_detail_price, p));
	}
}
