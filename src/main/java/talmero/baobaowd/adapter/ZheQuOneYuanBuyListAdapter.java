/*
 * Binds CateItem goods to rows of a one-yuan buy list, each with an image, title, price, rebate
 * amount, and buy and invite buttons. Rows are recycled through a HolderView kept in the view tag.
 * Each bind stores the current item in the holder and gives both buttons new listeners built from
 * that holder. The price typeface is loaded once per adapter and applied by each new HolderView.
 */
package talmero.baobaowd.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import talmero.baobaowd.entity.CateItem;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;

import java.util.List;

public class ZheQuOneYuanBuyListAdapter extends BaseAdapter {
    Context mContext;
    private List<CateItem> mDataList;
    /**
     * Read by HolderView's constructor, which is why HolderView is an inner class of the adapter.
     * It is set in the adapter's constructor, before any row can be inflated.
     */
    Typeface priceTypeFace; // 字体
    public ZheQuOneYuanBuyListAdapter(Context context, List<CateItem> dataList)
    {
        mContext = context;
        mDataList = dataList;
        priceTypeFace = Typeface.createFromAsset(mContext.getAssets(), "price.OTF");
    }
    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mDataList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        HolderView holderView;
        // A view is inflated only when none is recycled. The new HolderView finds its views and
        // sets their typefaces once.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mall_fragment_zheqianbuy_list_item, null);
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        // 加载数据
        
        holderView.cateItem = mDataList.get(position);
        String pic = "";
        // xType 3 items use the first entry of pics, the others use pic; null or empty gives an
        // empty URI.
        if (holderView.cateItem.xType == 3)
        {
            pic = holderView.cateItem.firstPic();
        }
        else
        {
            pic = holderView.cateItem.pic == null ? "" : holderView.cateItem.pic;
        }
        holderView.goodsTitle.setText(holderView.cateItem.title);
        holderView.goodsPrice.setText(holderView.cateItem.umpPrice);
        // The rebate shows coins divided by 100, so 150 shows "1.5".
        holderView.goodsRebateAmount.setText(Float.toString(holderView.cateItem.coins / 100.0F));
        ImageLoader.getInstance().displayImage(pic, holderView.getGoodsImage(), BaoBaoWDApplication.mOptions);
        // Only buyable 1 enables the buy button. Both states are set because a recycled button
        // keeps its last enabled state.
        if (holderView.cateItem.buyable == 1)
        {
            holderView.goodsBuyBtn.setEnabled(true);
        }
        else
        {
            holderView.goodsBuyBtn.setEnabled(false);
        }
        
        // Both listeners get the holder, whose cateItem was just replaced, so a tap acts on the
        // item now shown in the row.
        holderView.goodsBuyBtn.setOnClickListener(new ZheQuBuyClickListener(this, holderView));


        holderView.goodsInviteBtn.setOnClickListener(new ZheQuShareClickListener(this, holderView));
        return convertView;
    }


    /**
     * Caches a row's views and, in cateItem, the item last bound to that row; the getters expose
     * these package fields to outside code.
     */
    public class HolderView {
        ImageView goodsImage;
        TextView goodsTitle;
        TextView goodsPrice;
        TextView goodsRebateAmount;
        Button goodsBuyBtn;
        Button goodsInviteBtn;
        private TextView goodsBbarContent;
        CateItem cateItem;
        public HolderView(View view) {
            goodsImage = (ImageView) view.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_imageview);
            goodsTitle = (TextView) view.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_goods_title);
            goodsPrice = (TextView) view.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_goods_price);
            // The typeface is applied once per inflated row, because recycled rows reuse their
            // holder.
            goodsPrice.setTypeface(priceTypeFace);
            goodsRebateAmount = (TextView) view.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_goods_rebate_amount);
            goodsRebateAmount.setTypeface(priceTypeFace);
            goodsBuyBtn = (Button) view.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_buy_product);
            goodsInviteBtn = (Button) view.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_invite_friend);
            goodsBbarContent = (TextView) view.findViewById(R.id.mall_fragment_zhequanbuy_listview_item_goods_bbar_content);
        }

        public CateItem getCateItem() {
            return cateItem;
        }

        public TextView getGoodsBbarContent() {
            return goodsBbarContent;
        }

        public Button getGoodsBuyBtn() {
            return goodsBuyBtn;
        }

        public ImageView getGoodsImage() {
            return goodsImage;
        }

        public Button getGoodsInviteBtn() {
            return goodsInviteBtn;
        }

        public TextView getGoodsPrice() {
            return goodsPrice;
        }

        public TextView getGoodsRebateAmount() {
            return goodsRebateAmount;
        }

        public TextView getGoodsTitle() {
            return goodsTitle;
        }

    }

}
