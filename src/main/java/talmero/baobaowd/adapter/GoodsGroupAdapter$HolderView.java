/*
 * Holder for one goods row: name, price and old price text plus the goods image, kept with the
 * adapter that built it. Getters return what the setters stored, and null until then.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

/**
 * Holder stored in the row's tag, so the four views are looked up once per inflated view.
 */
public class GoodsGroupAdapter$HolderView implements Serializable {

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

	private TextView priceTv;

	public TextView getPriceTv() {
		return priceTv;
	}

	public void setPriceTv(TextView priceTv) {
		this.priceTv = priceTv;
	}

	private TextView oldPriceTv;

	public TextView getOldPriceTv() {
		return oldPriceTv;
	}

	public void setOldPriceTv(TextView oldPriceTv) {
		this.oldPriceTv = oldPriceTv;
	}

	private ImageView goodsIv;

	public ImageView getGoodsIv() {
		return goodsIv;
	}

	public void setGoodsIv(ImageView goodsIv) {
		this.goodsIv = goodsIv;
	}

	/**
	 * Set once in the constructor and never reassigned.
	 */
	final GoodsGroupAdapter adapter;

	public GoodsGroupAdapter$HolderView(GoodsGroupAdapter adapter) {
		this.adapter = adapter;
	}

}
