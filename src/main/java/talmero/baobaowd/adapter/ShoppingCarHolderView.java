/*
 * Holder for one shopping cart row: name, description, shipping price and price text, the goods
 * image, and a left-side image with its layout. Each getter returns the view its setter last
 * stored and null before the first set, so the adapter has to fill every field when it inflates a
 * row.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;

/**
 * Holder stored in the cart row's tag, so its seven views are looked up once per inflated view.
 */
public class ShoppingCarHolderView implements Serializable {

	/**
	 * Java serialization checks this id, so changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private TextView nameTv;

	public TextView getNameTv() {
		return nameTv;
	}

	public void setNameTv(TextView nameTv) {
		this.nameTv = nameTv;
	}

	private TextView desTv;

	public TextView getDesTv() {
		return desTv;
	}

	public void setDesTv(TextView desTv) {
		this.desTv = desTv;
	}

	private TextView shippriceTv;

	public TextView getShippriceTv() {
		return shippriceTv;
	}

	public void setShippriceTv(TextView shippriceTv) {
		this.shippriceTv = shippriceTv;
	}

	private TextView priceTv;

	public TextView getPriceTv() {
		return priceTv;
	}

	public void setPriceTv(TextView priceTv) {
		this.priceTv = priceTv;
	}

	private ImageView goodsIv;

	public ImageView getGoodsIv() {
		return goodsIv;
	}

	public void setGoodsIv(ImageView goodsIv) {
		this.goodsIv = goodsIv;
	}

	private ImageView leftIv;

	public ImageView getLeftIv() {
		return leftIv;
	}

	public void setLeftIv(ImageView leftIv) {
		this.leftIv = leftIv;
	}

	private RelativeLayout leftLayout;

	public RelativeLayout getLeftLayout() {
		return leftLayout;
	}

	public void setLeftLayout(RelativeLayout leftLayout) {
		this.leftLayout = leftLayout;
	}

	/**
	 * The cart adapter passed in at construction; it is final, so it is never replaced.
	 */
	final ShoppingCarAdapter adapter;

	public ShoppingCarHolderView(ShoppingCarAdapter adapter) {
		this.adapter = adapter;
	}

}
