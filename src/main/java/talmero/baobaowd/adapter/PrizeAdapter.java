/*
 * Binds a list of Gift records to rows of gift_layout_item. Each row shows the description, the
 * price, an asynchronously loaded image and a selected or unselected marker. A detail area is
 * visible only when the gift has a non-empty taobaoUrl, and taps on the image area go to a
 * PrizeTaobaoClickListener built with this adapter and the row's gift. Child views are looked up
 * once per inflated row and kept in a HolderView tag. A RefreshCallback can be attached through
 * setRefreshCallback.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.R;
import talmero.baobaowd.data.Gift;

import java.io.Serializable;
import java.util.List;

public class PrizeAdapter extends BaseAdapter {
    Context mContext;
    private List<Gift> mDataList;
    private boolean          downloading;

    private Bitmap mBitmap;
    private DisplayImageOptions mOptions;

    public PrizeAdapter(List<Gift> sourceArray, Context context) {
        mDataList = sourceArray;
        mContext = context;
        // Decodes the placeholder drawable once when the adapter is built, separately from the
        // image loader's own placeholder handling.
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.anon);
        // Same placeholder for loading, empty URI and failure, with memory and disk caching. No
        // scale type is set here, so the loader's default scaling applies.
        mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.anon).showImageForEmptyUri(R.drawable.anon).showImageOnFail(R.drawable.anon).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override public int getCount() {
        return mDataList.size();
    }

    @Override public Object getItem(int pos) {
        return mDataList.get(pos);
    }

    @Override public long getItemId(int pos) {
        return pos;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        final Gift gift = mDataList.get(position);
        final HolderView holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gift_layout_item, null);
            holder = new HolderView();
            holder.setNeedGoldTv((TextView) convertView.findViewById(R.id.target_need_gold_tv));
            holder.setSubjectTv((TextView) convertView.findViewById(R.id.target_exchange_text_tv));
            holder.setGiftIv((ImageView) convertView.findViewById(R.id.target_exchange_mark_iv));
            holder.setLeftIv((ImageView) convertView.findViewById(R.id.gift_cur_select_iv));
            holder.mGift_ImageView_Lay = (RelativeLayout) convertView.findViewById(R.id.gift_lookdetail_relyt);
            holder.mGift_lookdetail_Lay = (LinearLayout) convertView.findViewById(R.id.gift_lookdetail_lnlyt);
            holder.setLeftLayout((RelativeLayout) convertView.findViewById(R.id.gift_cur_select_rlyt));
            // Caching the views in the tag means findViewById runs only for newly inflated rows.
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the detail area's space, so rows with and without a
        // link keep the same layout.
        if (TextUtils.isEmpty(gift.taobaoUrl)) {
            holder.mGift_lookdetail_Lay.setVisibility(View.INVISIBLE);
        } else {
            holder.mGift_lookdetail_Lay.setVisibility(View.VISIBLE);
        }
        holder.getSubjectTv().setText(gift.getGiftDesc());
        holder.getNeedGoldTv().setText("" + gift.getPrice());

        // A new listener on every bind ties the tap to the gift now shown in a recycled row.
        holder.mGift_ImageView_Lay.setOnClickListener(new PrizeTaobaoClickListener(this, gift));

        // A null or empty URL is treated as no image, like TextUtils.isEmpty.
        if (gift.getImgUrl() != null && !gift.getImgUrl().equals("")) {
            // Clears the recycled row's old image at once, before the asynchronous load for this
            // gift begins.
            holder.getGiftIv().setImageResource(R.drawable.anon);
            ImageLoader.getInstance().displayImage(gift.getImgUrl(), holder.getGiftIv(), mOptions);
        } else {
            // Cancels any pending load for this recycled view so an earlier gift's image cannot
            // land on it after the placeholder is set.
            ImageLoader.getInstance().cancelDisplayTask(holder.getGiftIv());
            holder.getGiftIv().setImageResource(R.drawable.anon);
        }
        // Both branches set an image so a recycled row never keeps another gift's selection state.
        if (gift.isSelected()) {
            holder.getLeftIv().setImageResource(R.drawable.tocrash_select_yes);
        } else {
            holder.getLeftIv().setImageResource(R.drawable.tocrash_select_no);
        }

        return convertView;
    }

    private RefreshCallback mCallback;

    public void setRefreshCallback(RefreshCallback callback) {
        mCallback = callback;
    }

    /**
     * Holds one row's child views. The two layout fields are public and set directly, and the rest
     * go through setters.
     */
    public class HolderView implements Serializable {
        private static final long serialVersionUID = 1L;
        private TextView    needGoldTv;
        private TextView    subjectTv;
        private ImageView   leftIv;
        private ImageView   giftIv;
        public RelativeLayout mGift_ImageView_Lay;
        private RelativeLayout leftLayout;
        public LinearLayout    mGift_lookdetail_Lay;

        public ImageView getGiftIv() {
            return giftIv;
        }

        public ImageView getLeftIv() {
            return leftIv;
        }

        public RelativeLayout getLeftLayout() {
            return leftLayout;
        }

        public TextView getNeedGoldTv() {
            return needGoldTv;
        }

        public TextView getSubjectTv() {
            return subjectTv;
        }

        public void setGiftIv(ImageView giftIv) {
            this.giftIv = giftIv;
        }

        public void setLeftIv(ImageView leftIv) {
            this.leftIv = leftIv;
        }

        public void setLeftLayout(RelativeLayout leftLayout) {
            this.leftLayout = leftLayout;
        }

        public void setNeedGoldTv(TextView needGoldTv) {
            this.needGoldTv = needGoldTv;
        }

        public void setSubjectTv(TextView subjectTv) {
            this.subjectTv = subjectTv;
        }
    }

    /**
     * Implemented by the owner and stored through setRefreshCallback.
     */
    public interface RefreshCallback {
        public void refreshGift();
    }

}
