/*
 * A header row that shows up to three images for one category item, plus a more marker when there
 * are extra images. The whole row is clickable and opens the goods list for a category.
 * setDataSource must be called first, because onClick returns early while no item is set.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.shop.R;
import talmero.shop.activity.GoodsListActivity;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表头部的横向图片组：最多三张图片，图片更多时显示"更多"；点击进入该分类的商品列表
 */
public class HorizontalImageGroup extends LinearLayout implements View.OnClickListener {
	private ImageView[] mImages;
	private View mMoreView;
	private CateItem mItem;
	private long mCateId;

	public HorizontalImageGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.horizontal_image_group, this, true);
		mImages = new ImageView[] { (ImageView) findViewById(R.id.horizontal_image_group_image1),
				(ImageView) findViewById(R.id.horizontal_image_group_image2),
				(ImageView) findViewById(R.id.horizontal_image_group_image3) };
		mMoreView = findViewById(R.id.horizontal_image_group_more_horizontal);
		setOnClickListener(this);
	}

	/**
	 * 图片取 item.pics，没有时取 item.pic；cateId 为所在栏目，item 没有分类时用它
	 */
	public void setDataSource(CateItem item, long cateId) {
		mItem = item;
		mCateId = cateId;
		List<String> pics = new ArrayList<String>();
		// A non-empty pics list is used first. pic is the single-image fallback, and with neither
		// all three slots hide.
		if (item.pics != null && item.pics.size() > 0) {
			pics.addAll(item.pics);
		} else if (item.pic != null) {
			pics.add(item.pic);
		}
		for (int i = 0; i < mImages.length; i++) {
			// Slots past the image count are hidden. For example, two pictures show slots 1 and 2
			// and hide slot 3.
			if (i < pics.size()) {
				mImages[i].setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(pics.get(i), mImages[i], BaoBaoWDApplication.mOptions);
			} else {
				mImages[i].setVisibility(View.GONE);
			}
		}
		// The more marker shows only with more than three pictures. With exactly three, all slots
		// show without it.
		mMoreView.setVisibility(pics.size() > mImages.length ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (mItem == null) {
			return;
		}
		Intent intent = new Intent(getContext(), GoodsListActivity.class);
		// The item's own category wins. The cateId from setDataSource is used only when the item
		// has none. A null title is sent as an empty string.
		intent.putExtra("data1", mItem.cateId == null ? mCateId : mItem.cateId.longValue());
		intent.putExtra("data", mItem.pageTitle == null ? "" : mItem.pageTitle);
		getContext().startActivity(intent);
	}
}
