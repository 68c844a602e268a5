/*
 * Pager adapter for the hot picture view. It creates one full-size ImageView per item and removes
 * it when the pager drops the page. setData replaces the list and notifies the pager. Because
 * getItemPosition always returns POSITION_NONE, every page is rebuilt after that.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

/**
 * 焦点图每页一张图：商品（xType 3）取 pics 第一张，其他取 pic；点击由 HotPicView 的 onSingleTouch 处理
 */
final class HotPicPagerAdapter extends PagerAdapter {
    final HotPicView hotPicView;
    private List<CateItem> mList;
    private Context mContext;

    HotPicPagerAdapter(HotPicView hotPicView, List<CateItem> list, Context context) {
        this.hotPicView = hotPicView;
        this.mList = list;
        this.mContext = context;
    }

    public void setData(List<CateItem> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so a new list redraws all pages
        // instead of keeping old images.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CateItem item = mList.get(position);
        String url;
        // Items of xType 3 with a non-empty pics list use its first entry. Every other case,
        // including xType 3 with empty pics, falls back to pic, and a null pic becomes an empty
        // URL.
        if (item.xType != null && item.xType == 3 && item.pics != null && item.pics.size() > 0) {
            url = item.pics.get(0);
        } else {
            url = item.pic == null ? "" : item.pic;
        }
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(url, imageView, BaoBaoWDApplication.mOptions);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its ImageView, so a plain identity check matches them.
        return view == object;
    }
}
