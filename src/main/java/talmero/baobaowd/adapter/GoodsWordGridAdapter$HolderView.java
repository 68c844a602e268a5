package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

/**
 * Holder stored in the row's tag, so the image and text views are looked up once per inflated view.
 */
public class GoodsWordGridAdapter$HolderView implements Serializable {

	private static final long serialVersionUID = 1L;

	private ImageView itemIv;

	public ImageView getItemIv() {
		return itemIv;
	}

	public void setItemIv(ImageView itemIv) {
		this.itemIv = itemIv;
	}

	private TextView itemTv;

	public TextView getItemTv() {
		return itemTv;
	}

	public void setItemTv(TextView itemTv) {
		this.itemTv = itemTv;
	}

	final GoodsWordGridAdapter adapter;

	public GoodsWordGridAdapter$HolderView(GoodsWordGridAdapter adapter) {
		this.adapter = adapter;
	}

}
