/*
 * Binds a list of Order records to list rows in one of two row layouts, chosen by the mode fixed
 * at construction. Mode 2 uses the completed layout, which shows the title, prices, coins, image
 * and quantity. Every other mode uses a layout that also carries a rebate progress bar, status
 * text, a countdown area and a share area. getView inflates a row once, keeps its child views in a
 * HolderView stored as the row's tag, and rewrites every shown field on each call so a recycled
 * row never keeps another order's values. Product images load asynchronously through the shared
 * ImageLoader with the options built in the constructor.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import talmero.baobaowd.R;
import talmero.baobaowd.data.Order;
import talmero.baobaowd.util.ConversionHelper;

import java.io.Serializable;
import java.util.List;

public class OrderRecordAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Held by reference, not copied, and read directly by getCount and getView, so changes the
     * caller makes to this list show up once the adapter is notified of them.
     */
    private List<Order> mDataList;
    private int mMode;// 0 待返利 1 已返利 2 无返利进度
    /**
     * A field rather than a local. getView sets it only for mode 0 or 1, so for any other non-2
     * mode it stays at its default false and rows take the pending-rebate layout.
     */
    boolean  rebateStatus;//是否已返利，为 false 时显示返利进度
    DisplayImageOptions mOptions;

    public OrderRecordAdapter(int mode, List<Order> listData, Context context) {
        mMode = mode;
        mDataList = listData;
        mContext = context;
        // A single options object shared by every row: the same placeholder is shown while
        // loading, for an empty URI and on failure. Results are cached in memory and on disk, and
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
        mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.anon).showImageForEmptyUri(R.drawable.anon).showImageOnFail(R.drawable.anon)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Scales a bar whose full width is 100dp by a percentage. For example, on a screen where 100dp
     * is 300px, percent 40 gives 300 * 40 / 100 = 120px. Multiplying before dividing keeps integer
     * precision, and nothing clamps the value, so 150 gives a bar wider than 100dp.
     */
    private int getProgressPercent(int percent) {
        int width = ConversionHelper.dipToPx(100, mContext);
        return width * percent / 100;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mDataList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the id, so an id follows the slot and not the order when the
        // list changes.
        return pos;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Order order = mDataList.get(position);
        // mMode never changes after construction, so every convertView this adapter gets back was
        // inflated from the same layout, and its tag cast to HolderView holds.
        if (mMode == 2) {
            final HolderView holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orderrecord_comepletelayout, null);
                holder = new HolderView();
                holder.setGoodsIv((ImageView) convertView.findViewById(R.id.source_bb_center_orderrecord_iv));
                holder.setRebatestatus_tv((TextView) convertView.findViewById(R.id.order_rebate_status_tv));
                holder.setRebategold_tv((TextView) convertView.findViewById(R.id.target_rebategold_tv));
                holder.setDesTv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_destv));
                holder.setPriceTv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_upmold));
                holder.setOldpriceTv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_old));
                holder.setPercent_tv((TextView) convertView.findViewById(R.id.guidetextview_fir));
                holder.setTime_tv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_tv_rebategolddate));
                holder.setCountdown_layout((RelativeLayout) convertView.findViewById(R.id.source_bb_center_orderrecord_rebateprogress_layout));
                holder.setProgress_v(convertView.findViewById(R.id.guidetextview_thir_v));
                holder.setCount_tv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_countdatetv));
                holder.setOrdershare_layout((RelativeLayout) convertView.findViewById(R.id.source_bb_center_orderrecord_layout));
                // Caching the looked-up views in the tag means findViewById runs only when a row
                // is first inflated, not on every rebind.
                convertView.setTag(holder);
            } else {
                holder = (HolderView) convertView.getTag();
            }

            holder.getDesTv().setText(order.getTbItemTitle());
            // Empty prices are written as "" rather than skipped, so a recycled row does not keep
            // the previous order's price.
            if (!TextUtils.isEmpty(order.getItemUpmPrice())) {
                holder.getPriceTv().setText("" + order.getItemUpmPrice());
            } else {
                holder.getPriceTv().setText("");
            }
            if (!TextUtils.isEmpty(order.getItemPrice())) {
                holder.getOldpriceTv().setText("" + order.getItemPrice());
            } else {
                holder.getOldpriceTv().setText("");
            }
            holder.getPriceTv().getPaint().setFakeBoldText(true);
            // Styling is reapplied on every bind. OR-ing keeps the paint's other flags, and
            // setting the strike-through bit again on a recycled view changes nothing.
            holder.getOldpriceTv().getPaint().setFlags(holder.getOldpriceTv().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The coin count is turned into a string and inserted into the localized tip template.
            holder.getRebategold_tv().setText(String.format(mContext.getString(R.string.is_rebate_gold_tips), "" + order.getItemCoins()));
            if (!TextUtils.isEmpty(order.getPicUrl())) {
                ImageLoader.getInstance().displayImage(order.getPicUrl(), holder.getGoodsIv(), mOptions);
            } else {
                // With no URL, any load still pending for this recycled ImageView is cancelled, so
                // the previous row's image cannot arrive later over the placeholder.
                ImageLoader.getInstance().cancelDisplayTask(holder.getGoodsIv());
                holder.getGoodsIv().setImageResource(R.drawable.anon);
            }
            // The quantity is shown as "X3" only for more than one item. Otherwise the view is
            // hidden, which clears a count left over from recycling.
            if (order.getItemAmount() > 1) {
                holder.getCount_tv().setVisibility(View.VISIBLE);
                holder.getCount_tv().setText("X" + order.getItemAmount());
            } else {
                holder.getCount_tv().setVisibility(View.GONE);
            }
        } else {
            if (mMode == 0) {
                rebateStatus = false;
            } else if (mMode == 1) {
                rebateStatus = true;
            }
            final HolderView holder;
            if (convertView == null) {
                // This layout uses the same view ids as the completed layout, so the holder is
                // filled the same way. Here the progress, countdown and share views are also used.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orderrecord_afterlayout, null);
                holder = new HolderView();
                holder.setGoodsIv((ImageView) convertView.findViewById(R.id.source_bb_center_orderrecord_iv));
                holder.setRebatestatus_tv((TextView) convertView.findViewById(R.id.order_rebate_status_tv));
                holder.setRebategold_tv((TextView) convertView.findViewById(R.id.target_rebategold_tv));
                holder.setDesTv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_destv));
                holder.setPriceTv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_upmold));
                holder.setOldpriceTv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_old));
                holder.setPercent_tv((TextView) convertView.findViewById(R.id.guidetextview_fir));
                holder.setTime_tv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_tv_rebategolddate));
                holder.setCountdown_layout((RelativeLayout) convertView.findViewById(R.id.source_bb_center_orderrecord_rebateprogress_layout));
                holder.setProgress_v(convertView.findViewById(R.id.guidetextview_thir_v));
                holder.setCount_tv((TextView) convertView.findViewById(R.id.source_bb_center_orderrecord_countdatetv));
                holder.setOrdershare_layout((RelativeLayout) convertView.findViewById(R.id.source_bb_center_orderrecord_layout));
                convertView.setTag(holder);
            } else {
                holder = (HolderView) convertView.getTag();
            }

            holder.getDesTv().setText(order.getTbItemTitle());
            if (!TextUtils.isEmpty(order.getItemUpmPrice())) {
                holder.getPriceTv().setText("" + order.getItemUpmPrice());
            } else {
                holder.getPriceTv().setText("");
            }
            if (!TextUtils.isEmpty(order.getItemPrice())) {
                holder.getOldpriceTv().setText("" + order.getItemPrice());
            } else {
                holder.getOldpriceTv().setText("");
            }
            holder.getPriceTv().getPaint().setFakeBoldText(true);
            holder.getOldpriceTv().getPaint().setFlags(holder.getOldpriceTv().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getRebategold_tv().setText(String.format(mContext.getString(R.string.is_rebate_gold_tips), "" + order.getItemCoins()));
            if (!TextUtils.isEmpty(order.getPicUrl())) {
                ImageLoader.getInstance().displayImage(order.getPicUrl(), holder.getGoodsIv(), mOptions);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(holder.getGoodsIv());
                holder.getGoodsIv().setImageResource(R.drawable.anon);
            }
            // Not yet rebated: the countdown/progress area is shown and the status text hidden.
            // When rebated, the countdown is hidden and the status text depends on getSendStatus.
            if (!rebateStatus) {
                holder.getCountdown_layout().setVisibility(View.VISIBLE);
                holder.getRebatestatus_tv().setVisibility(View.GONE);
                holder.getOrdershare_layout().setVisibility(View.VISIBLE);
            } else {
                holder.getOrdershare_layout().setVisibility(View.VISIBLE);

                // Only send status 1 (hide) and 0 (show) are handled. Any other value leaves the
                // status text visibility as the recycled row had it.
                if (order.getSendStatus() == 1) {
                    holder.getRebatestatus_tv().setVisibility(View.GONE);
                } else if (order.getSendStatus() == 0) {
                    holder.getRebatestatus_tv().setVisibility(View.VISIBLE);
                }
                holder.getCountdown_layout().setVisibility(View.GONE);
            }
            // Status code 0 shows the submitted text, and 2 shows the remaining days formatted
            // into its template. Any other code writes an empty string, clearing recycled text.
            String currentText = "";

            if (order.getOrderStatusCode() == 0) {
                currentText = mContext.getString(R.string.order_process_commit);
            } else if (order.getOrderStatusCode() == 2) {
                currentText = String.format(mContext.getString(R.string.rebate_gold_surplusdays), order.getYcoinsReturnDays());
            }
            holder.getTime_tv().setText(currentText);

            holder.getPercent_tv().setText(order.getYcoinsReturnPer() + "%");
            // The bar is sized by editing its existing layout params in place, using the pixel
            // width from getProgressPercent.
            holder.getProgress_v().getLayoutParams().width = getProgressPercent(order.getYcoinsReturnPer());
            if (order.getItemAmount() > 1) {
                holder.getCount_tv().setVisibility(View.VISIBLE);
                holder.getCount_tv().setText("X" + order.getItemAmount());
            } else {
                holder.getCount_tv().setVisibility(View.GONE);
            }
            // A new listener is created on every bind, so a click on a recycled row acts on the
            // order currently shown in it, not the one it was first built for.
            holder.getOrdershare_layout().setOnClickListener(new OrderShareClickListener(this, order));

        }

        return convertView;
    }

    /**
     * Holds one row's child views. It is only filled through the setters during inflation and read
     * back through the getters on rebinds.
     */
    public class HolderView implements Serializable {
        private static final long serialVersionUID = 1L;
        private TextView count_tv;
        private TextView desTv;
        private TextView oldpriceTv;
        private TextView priceTv;
        private TextView rebategold_tv;
        private TextView percent_tv;
        private TextView rebatestatus_tv;
        private TextView time_tv;
        private ImageView goodsIv;
        private View progress_v;
        private RelativeLayout ordershare_layout;
        private RelativeLayout countdown_layout;

        public TextView getCount_tv() {
            return count_tv;
        }

        public RelativeLayout getCountdown_layout() {
            return countdown_layout;
        }

        public TextView getDesTv() {
            return desTv;
        }

        public ImageView getGoodsIv() {
            return goodsIv;
        }

        public TextView getOldpriceTv() {
            return oldpriceTv;
        }

        public RelativeLayout getOrdershare_layout() {
            return ordershare_layout;
        }

        public TextView getPercent_tv() {
            return percent_tv;
        }

        public TextView getPriceTv() {
            return priceTv;
        }

        public View getProgress_v() {
            return progress_v;
        }

        public TextView getRebategold_tv() {
            return rebategold_tv;
        }

        public TextView getRebatestatus_tv() {
            return rebatestatus_tv;
        }

        public TextView getTime_tv() {
            return time_tv;
        }

        public void setCount_tv(TextView countTv) {
            count_tv = countTv;
        }

        public void setCountdown_layout(RelativeLayout countdownLayout) {
            countdown_layout = countdownLayout;
        }

        public void setDesTv(TextView desTv) {
            this.desTv = desTv;
        }

        public void setGoodsIv(ImageView goodsIv) {
            this.goodsIv = goodsIv;
        }

        public void setOldpriceTv(TextView oldpriceTv) {
            this.oldpriceTv = oldpriceTv;
        }

        public void setOrdershare_layout(RelativeLayout ordershareLayout) {
            ordershare_layout = ordershareLayout;
        }

        public void setPercent_tv(TextView percentTv) {
            percent_tv = percentTv;
        }

        public void setPriceTv(TextView priceTv) {
            this.priceTv = priceTv;
        }

        public void setProgress_v(View progressV) {
            progress_v = progressV;
        }

        public void setRebategold_tv(TextView rebategoldTv) {
            rebategold_tv = rebategoldTv;
        }

        public void setRebatestatus_tv(TextView rebatestatusTv) {
            rebatestatus_tv = rebatestatusTv;
        }

        public void setTime_tv(TextView timeTv) {
            time_tv = timeTv;
        }
    }

}
