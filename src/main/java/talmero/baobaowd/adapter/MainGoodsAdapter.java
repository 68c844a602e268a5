/*
 * Binds CateItem products to a main-page grid, each cell showing picture, title, two prices and a
 * coin rebate line. setDataSource swaps the whole list reference and refreshes the grid. getView
 * builds and tags a holder only when inflating, then reads it back from the tag and looks the item
 * up by position for each field. Text goes by content rather than by holder field name:
 * originalPriceText gets the title, titleText the umpPrice and priceText the price.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class MainGoodsAdapter extends BaseAdapter {
    private Context mContext;

    private List<CateItem> mDataList;

    private boolean mIsHasPadding = true;

    private View mCurrentActivityView;

    public MainGoodsAdapter(Context context, List<CateItem> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return null != mDataList ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; getView reads mDataList directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_gridview, null);
            MainGoodsViewHolder holder = new MainGoodsViewHolder(this, (byte) 0);
            holder.titleText = (TextView) convertView.findViewById(R.id.notice_title);
            holder.priceText = (TextView) convertView.findViewById(R.id.trade_price);
            // Strike-through is added to the existing paint flags. It runs once,
            // and the paint stays with the recycled view.
            holder.priceText.getPaint().setFlags(
                    holder.priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPriceText = (TextView) convertView
                    .findViewById(R.id.trade_original_price);
            holder.salesText = (TextView) convertView.findViewById(R.id.trade_sales);

            holder.image = (ImageView) convertView.findViewById(R.id.trade_image);
            convertView.setTag(holder);
        }
        // Read from the tag on every call, including right after inflating, so new and recycled
        // cells take the same path.
        MainGoodsViewHolder holder = (MainGoodsViewHolder) convertView.getTag();
        ImageLoader.getInstance().displayImage(
                mDataList.get(position).firstPic(),
                holder.image, BaoBaoWDApplication.mOptions);
        holder.originalPriceText.setText(mDataList.get(position).title);
        holder.titleText.setText(mDataList.get(position).umpPrice + "");
        holder.priceText.setText(mDataList.get(position).price + "");
        // The rebate line is visible only when coins is non-null and non-zero.
        if (mDataList.get(position).coins != null && mDataList.get(position).coins.intValue() != 0) {
            holder.salesText.setVisibility(View.VISIBLE);
        } else {
            holder.salesText.setVisibility(View.GONE);
        }
        // Text is set even when the line is hidden, with null coins written as 0; e.g. coins 15
        // gives "返15金币". Unlike MAdapter, coins is not divided by 100 here.
        holder.salesText.setText("返"
                + (mDataList.get(position).coins == null ? 0 : mDataList.get(position).coins)
                + "金币");

        return convertView;
    }

    public void setCurrentActivityRootView(View view) {
        mCurrentActivityView = view;
    }

    /**
     * Replaces the list reference, and a null list is allowed because getCount treats it as empty.
     * notifyDataSetChanged makes the grid ask for rows again.
     */
    public void setDataSource(List<CateItem> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    public void setNoPadding() {
        this.mIsHasPadding = false;
    }
}
