/*
 * Keeps references to one prize-record row's child views so PrizeRecordAdapter.getView can reach
 * them through the row's tag without repeated findViewById calls.
 */
package talmero.baobaowd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

public class PrizeRecordHolderView implements Serializable{
	/**
	 * Set once in the constructor; nothing in this class reads it.
	 */
	final PrizeRecordAdapter adapter;
	private static final long serialVersionUID = 1L;
	private ImageView goodsIv;
	/**
	 * PrizeRecordAdapter sets every view here except count_tv, so getCount_tv returns null for
	 * rows built there.
	 */
	private TextView desTv,time_tv,rebategold_tv,rebatestatus_tv,count_tv;
	public PrizeRecordHolderView(PrizeRecordAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView getCount_tv() {
		return count_tv;
	}

	public TextView getDesTv() {
		return desTv;
	}

	public ImageView getGoodsIv() {
		return goodsIv;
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

	public void setCount_tv(TextView count_tv) {
		this.count_tv = count_tv;
	}

	public void setDesTv(TextView desTv) {
		this.desTv = desTv;
	}

	public void setGoodsIv(ImageView goodsIv) {
		this.goodsIv = goodsIv;
	}

	public void setRebategold_tv(TextView rebategold_tv) {
		this.rebategold_tv = rebategold_tv;
	}

	public void setRebatestatus_tv(TextView rebatestatus_tv) {
		this.rebatestatus_tv = rebatestatus_tv;
	}

	public void setTime_tv(TextView time_tv) {
		this.time_tv = time_tv;
	}

	
}
