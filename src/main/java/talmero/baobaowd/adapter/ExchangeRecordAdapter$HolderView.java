package talmero.baobaowd.adapter;

import android.widget.TextView;

/**
 * Holder stored in the row's tag, so the record row's views are looked up once per inflated view.
 */
public class ExchangeRecordAdapter$HolderView {

	ExchangeRecordAdapter$HolderView(ExchangeRecordAdapter adapter) {
	}

	private TextView excountTv;

	public TextView getExcountTv() {
		return excountTv;
	}

	public void setExcountTv(TextView excountTv) {
		this.excountTv = excountTv;
	}

	private TextView unitTv;

	public TextView getUnitTv() {
		return unitTv;
	}

	public void setUnitTv(TextView unitTv) {
		this.unitTv = unitTv;
	}

	private TextView statusTv;

	public TextView getStatusTv() {
		return statusTv;
	}

	public void setStatusTv(TextView statusTv) {
		this.statusTv = statusTv;
	}

	private TextView desTv;

	public TextView getDesTv() {
		return desTv;
	}

	public void setDesTv(TextView desTv) {
		this.desTv = desTv;
	}
}
