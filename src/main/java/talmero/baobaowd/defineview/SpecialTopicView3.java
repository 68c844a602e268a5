/*
 * Shows one CateItem as a card, with its image, title, remaining time and optional logo, in a
 * layout inflated directly into this LinearLayout. setDataSource keeps the first element of the
 * list and passes it to initData, which fills the views. A null or empty list redraws the item
 * kept from earlier, or changes nothing if none was kept.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.R;
import talmero.baobaowd.entity.CateItem;
import talmero.baobaowd.util.Utils;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class SpecialTopicView3 extends LinearLayout {
    private Context mContext;
    public ImageView goods_image;
    public TextView goods_title;
    public TextView time;
    /**
     * Stays null unless the three-argument constructor built this view.
     */
    Typeface priceTypeFace;
    public ImageView goods_logo;

    CateItem mCateItem;

    public SpecialTopicView3(Context context) {
        super(context);
        initView(context);
    }

    public SpecialTopicView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpecialTopicView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        priceTypeFace = Typeface.createFromAsset(context.getAssets(), "price.OTF");
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With attachToRoot true, the inflated children hang directly under this view, and the
        // returned view is this one.
        View view = inflater.inflate(R.layout.cp_special_ui, this, true);
        goods_image = (ImageView) view.findViewById(R.id.goods_image);
        goods_logo = (ImageView) view.findViewById(R.id.goods_logo);
        goods_title = (TextView) view.findViewById(R.id.goods_title);
        time = (TextView) view.findViewById(R.id.time);
    }

    /**
     * A null item is ignored. xType 3 takes its image from firstPic() and other types from pic. A
     * null or 0 leftTime hides the time label, and the logo shows only for a non-empty logoPic.
     */
    public void initData(CateItem item) {
        if (item != null) {
            String url = "";
            if (item.xType == 3) {
                url = item.firstPic();
            } else {
                url = item.pic == null ? "" : item.pic;
            }

            ImageLoader.getInstance().displayImage(url, goods_image, BaoBaoWDApplication.mOptions);
            goods_title.setText(item.name);
            if (item.leftTime == null || item.leftTime == 0) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                time.setText(Utils.convertTimeToDay(mContext, item.leftTime));
            }

            String logo = item.logoPic == null ? "" : item.logoPic;
            if (!TextUtils.isEmpty(logo)) {
                goods_logo.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(logo, goods_logo, BaoBaoWDApplication.mOptions);
            } else {
                goods_logo.setVisibility(View.GONE);
            }

        }
    }

    /**
     * mCateItem keeps the last non-empty list's first item, so an empty call repeats that render.
     */
    public void setDataSource(List<CateItem> dataList) {
        if (dataList != null && dataList.size() > 0) {
            mCateItem = dataList.get(0);
        }
        initData(mCateItem);

    }

}
