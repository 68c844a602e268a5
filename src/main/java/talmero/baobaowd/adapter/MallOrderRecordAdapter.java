/*
 * Binds mall orders to list rows, filling each row's shop name, order number, price, coin amount
 * and status labels, and loads the goods picture through Universal Image Loader. One status value,
 * fixed at construction, picks the status and rebate-title texts for every row, so one adapter
 * instance serves a single status. The list is held by reference, so a caller that appends to it
 * and then calls notifyDataSetChanged sees the new rows. Rows are recycled through a HolderView
 * stored in each view's tag.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import talmero.baobaowd.entity.MallOrder;
import talmero.shop.R;

import java.io.Serializable;
import java.util.List;

public class MallOrderRecordAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is the same list object the caller passed in, not a copy, so appends made by its owner
     * show up as rows after notifyDataSetChanged. It must not be null, since getCount reads its
     * size.
     */
    private List<MallOrder> mDataList;
    /**
     * Applies to all rows: getView passes this value, not a per-order field, to both label
     * lookups.
     */
    private int mStatus;
    DisplayImageOptions mOptions;

    public MallOrderRecordAdapter(int status, List<MallOrder> data, Context context) {
        mStatus = status;
        mDataList = data;
        mContext = context;
        // Shows the empty-view drawable while loading, for an empty URI and on failure. Images are
        // cached in memory and on disk, stretched to the view's exact size and decoded as RGB_565,
        // which uses two bytes per pixel and drops transparency.
        mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_empty_view)
                .showImageForEmptyUri(R.drawable.ic_empty_view).showImageOnFail(R.drawable.ic_empty_view)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    /**
     * Status 1 yields the mall_order_0 text; any other value, including 0 or a negative one, keeps
     * the mall_order_1 default set before the switch.
     */
    private String getStatusMessage(int status) {
        String statusStr = mContext.getString(R.string.mall_order_1);
        switch (status) {
            case 1:
                statusStr = mContext.getString(R.string.mall_order_0);
                break;
            default:
                break;
        }
        return statusStr;
    }

    /**
     * Makes the same choice as getStatusMessage: 1 gives rebate_title_got, and every other value
     * keeps rebate_tag_for_wanxiaoge.
     */
    private String getRebateGoldTitle(int status) {
        String stringRid = mContext.getString(R.string.rebate_tag_for_wanxiaoge);
        switch (status) {
            case 1:
                stringRid = mContext.getString(R.string.rebate_title_got);
                break;

            default:
                break;
        }
        return stringRid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        HolderView holderView;
        MallOrder mallOrder = mDataList.get(position);
        if (view == null) {
            // Only a fresh inflation looks up the child views. A recycled view reuses the holder
            // from its tag, so every row must use this layout for the cast below to hold.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_my_order_mall_record_item, null);
            holderView = new HolderView();
            holderView.setGoodsIv((ImageView) view.findViewById(R.id.img));
            holderView.setRebatestatus_tv((TextView) view.findViewById(R.id.rebatestatus_tv));
            holderView.setRebategold_tv((TextView) view.findViewById(R.id.rebategold_tv));
            holderView.setTitleTv((TextView) view.findViewById(R.id.title_tv));
            holderView.setDesTv((TextView) view.findViewById(R.id.des_tv));
            holderView.setPriceTv((TextView) view.findViewById(R.id.money_tv));
            holderView.setCount_tv((TextView) view.findViewById(R.id.count));
            holderView.setRebategold_title_tv((TextView) view.findViewById(R.id.rebategold_title_tv));
            view.setTag(holderView);
        } else {
            holderView = (HolderView) view.getTag();
        }
        holderView.getTitleTv().setText(mallOrder.getMallName());
        holderView.getDesTv().setText(new StringBuilder(mContext.getString(R.string.order_number_mall)).append(
                mallOrder.getPartnerOrderId()).toString());
        // Concatenating with an empty string prints the value in its default string form, with no
        // currency or decimal formatting.
        holderView.getPriceTv().setText(mallOrder.getOrderPrice() + "");
        // The coin count fills the placeholder in the mall_rebate_gold format string.
        holderView.getRebategold_tv().setText(String.format(mContext.getString(R.string.mall_rebate_gold), mallOrder.getUserCoins()));
        holderView.getRebatestatus_tv().setText(getStatusMessage(mStatus));
        holderView.getRebategold_title_tv().setText(getRebateGoldTitle(mStatus));
        // With no picture URL the pending load is cancelled and the placeholder is shown.
        if (!TextUtils.isEmpty(mallOrder.getPic())) {
            ImageLoader.getInstance().displayImage(mallOrder.getPic(), holderView.getGoodsIv(), mOptions);
        } else {
            // A recycled view may still have a load running for the previous row's URL. Cancelling
            // it stops that image from landing over the placeholder.
            ImageLoader.getInstance().cancelDisplayTask(holderView.getGoodsIv());
            holderView.getGoodsIv().setImageResource(R.drawable.ic_empty_view);
        }
        return view;
    }

    /**
     * Holds the child views found once per inflated row, so rebinding skips findViewById.
     */
    public class HolderView implements Serializable {
        private static final long serialVersionUID = 1L;

        private ImageView goodsIv;
        private TextView titleTv, desTv, priceTv, count_tv, rebategold_tv, rebatestatus_tv, rebategold_title_tv;

        public TextView getCount_tv() {
            return count_tv;
        }

        public TextView getDesTv() {
            return desTv;
        }

        public ImageView getGoodsIv() {
            return goodsIv;
        }

        public TextView getPriceTv() {
            return priceTv;
        }

        public TextView getRebategold_title_tv() {
            return rebategold_title_tv;
        }

        public TextView getRebategold_tv() {
            return rebategold_tv;
        }

        public TextView getRebatestatus_tv() {
            return rebatestatus_tv;
        }

        public TextView getTitleTv() {
            return titleTv;
        }

        public void setCount_tv(TextView count_tv) {
            this.count_tv = count_tv;
        }

        public void setDesTv(TextView desTv) {
            this.desTv = desTv;
        }

        public void setGoodsIv(ImageView goodsIv) {
            this.goodsIv = goodsIv;
        }

        public void setPriceTv(TextView priceTv) {
            this.priceTv = priceTv;
        }

        public void setRebategold_title_tv(TextView rebategold_title_tv) {
            this.rebategold_title_tv = rebategold_title_tv;
        }

        public void setRebategold_tv(TextView rebategold_tv) {
            this.rebategold_tv = rebategold_tv;
        }

        public void setRebatestatus_tv(TextView rebatestatus_tv) {
            this.rebatestatus_tv = rebatestatus_tv;
        }

        public void setTitleTv(TextView titleTv) {
            this.titleTv = titleTv;
        }
    }

}
